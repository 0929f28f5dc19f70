/*
 * Rebuilds a ModuleInstallIntentResponse from a Parcel whose only known field, id 1, holds a
 * PendingIntent read with PendingIntent.CREATOR. Other field ids are skipped; if field 1 is absent
 * the response gets a null intent, and if it appears twice the last one wins.
 */
package app.moduleinstall.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelFieldReader;

import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel sourceParcel) {
        PendingIntent pendingIntent = null;
        int sourceParcelEnd = ParcelFieldReader.validateObjectHeader(sourceParcel);
        while (sourceParcel.dataPosition() < sourceParcelEnd) {
            int property = ParcelFieldReader.readHeader(sourceParcel);
            if (ParcelFieldReader.getFieldId(property) != 1) {
                ParcelFieldReader.skipUnknownField(sourceParcel, property);
            } else {
                pendingIntent = (PendingIntent)ParcelFieldReader.createParcelable(sourceParcel, property, PendingIntent.CREATOR);
            }
        }

        ParcelFieldReader.ensureAtEnd(sourceParcel, sourceParcelEnd);
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array required by Parcelable.Creator for unparceling arrays of this response.
        return new ModuleInstallIntentResponse[size];
    }
}
