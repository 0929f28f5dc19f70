/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel by walking its tagged fields up to the end
 * offset returned by validateObjectHeader. Field 1 is read as the boolean and field 2 as the int;
 * unknown ids are skipped, so fields may arrive in any order and a missing one keeps its default
 * of false or 0.
 */
package app.moduleinstall.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelFieldReader;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel sourceParcel) {
        int sourceParcelEnd = ParcelFieldReader.validateObjectHeader(sourceParcel);
        int propertyId = 0;
        boolean areModulesAvailable = false;
        while (sourceParcel.dataPosition() < sourceParcelEnd) {
            int property = ParcelFieldReader.readHeader(sourceParcel);
            switch (ParcelFieldReader.getFieldId(property)) {
                case 1: {
                    areModulesAvailable = ParcelFieldReader.readBoolean(sourceParcel, property);
                    break;
                }
                case 2: {
                    propertyId = ParcelFieldReader.readInt(sourceParcel, property);
                    break;
                }
                default: {
                    ParcelFieldReader.skipUnknownField(sourceParcel, property);
                    break;
                }
            }
        }
        // ensureAtEnd is given the recorded end offset so the reader can check that the walk
        // finished exactly there.
        ParcelFieldReader.ensureAtEnd(sourceParcel, sourceParcelEnd);
        return new ModuleAvailabilityResponse(areModulesAvailable, propertyId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleAvailabilityResponse[size];
    }
}
