/*
 * Rebuilds a ModuleInstallStatusUpdate from a Parcel by walking its tagged fields up to the end
 * offset from validateObjectHeader. Fields 1, 2 and 5 hold ints for state, error code and
 * progress, and fields 3 and 4 hold the two byte counts. Unknown ids are skipped, and the values
 * reach the constructor in field-id order.
 */
package app.moduleinstall.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelFieldReader;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel sourceParcel) {
        int progress = 0;
        int sourceParcelEnd = ParcelFieldReader.validateObjectHeader(sourceParcel);
        int errorCode = 0;
        // The byte counts are boxed Long and start as null, so a parcel without fields 3 or 4
        // passes null rather than 0, telling an absent count apart from a zero one.
        Long totalBytesToDownload = null;
        Long bytesDownloaded = null;
        int state = 0;
        while (sourceParcel.dataPosition() < sourceParcelEnd) {
            int property = ParcelFieldReader.readHeader(sourceParcel);
            switch (ParcelFieldReader.getFieldId(property)) {
                case 1: {
                    state = ParcelFieldReader.readInt(sourceParcel, property);
                    break;
                }
                case 2: {
                    errorCode = ParcelFieldReader.readInt(sourceParcel, property);
                    break;
                }
                case 3: {
                    totalBytesToDownload = ParcelFieldReader.readLongObject(sourceParcel, property);
                    break;
                }
                case 4: {
                    bytesDownloaded = ParcelFieldReader.readLongObject(sourceParcel, property);
                    break;
                }
                case 5: {
                    progress = ParcelFieldReader.readInt(sourceParcel, property);
                    break;
                }
                default: {
                    ParcelFieldReader.skipUnknownField(sourceParcel, property);
                    break;
                }
            }
        }

        ParcelFieldReader.ensureAtEnd(sourceParcel, sourceParcelEnd);
        return new ModuleInstallStatusUpdate(state, errorCode, totalBytesToDownload, bytesDownloaded, progress);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallStatusUpdate[size];
    }
}
