// Stand-in for the Xiaomi mediation SDK (an ad service, not rebuilt here): only what the adapters
// call, showing solid-coloured placeholders with no network. See README.md.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static final int NO_SLOT_ID = 40001;
    public static final int NO_CONTAINER = 40002;
    public static final int NO_APP_ID = 40003;

    public final int errorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The error for a load with this slot id, or null when the slot id is set. */
    public static MMAdError forSlot(String slotId) {
        if (slotId == null || slotId.isEmpty()) {
            return new MMAdError(NO_SLOT_ID, "no slot id: the placement has none");
        }
        return null;
    }

    @Override
    public String toString() {
        return "MMAdError{" + errorCode + ", " + errorMessage + "}";
    }
}
