/*
 * Rebuilds a ModuleInstallResponse from a Parcel by reading tagged fields until the end offset
 * from validateObjectHeader. Field 1 fills the session id and field 2 the already-installed flag;
 * other ids are skipped, and absent fields stay 0 and false.
 */
package app.moduleinstall.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelFieldReader;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel sourceInstallResponseParcel) {
        int sessionId = 0;
        int parcelEnd = ParcelFieldReader.validateObjectHeader(sourceInstallResponseParcel);
        boolean alreadyInstalled = false;
        // Each pass reads one field header and dispatches on its id; the matching read or skip
        // must consume that field's body so the next pass starts at the following header and the
        // loop reaches the end offset.
        while (sourceInstallResponseParcel.dataPosition() < parcelEnd) {
            int property = ParcelFieldReader.readHeader(sourceInstallResponseParcel);
            switch (ParcelFieldReader.getFieldId(property)) {
                case 1: {
                    sessionId = ParcelFieldReader.readInt(sourceInstallResponseParcel, property);
                    break;
                }
                case 2: {
                    alreadyInstalled = ParcelFieldReader.readBoolean(sourceInstallResponseParcel, property);
                    break;
                }
                default: {
                    ParcelFieldReader.skipUnknownField(sourceInstallResponseParcel, property);
                    break;
                }
            }
        }

        ParcelFieldReader.ensureAtEnd(sourceInstallResponseParcel, parcelEnd);
        return new ModuleInstallResponse(sessionId, alreadyInstalled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }
}
