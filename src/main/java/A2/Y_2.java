package A2;

import androidx.room.RoomOpenHelper;

/** Adapter: Room's schema validation result (RoomOpenHelper.ValidationResult). */
public final class Y_2 extends RoomOpenHelper.ValidationResult {
    /**
     * When isValid is false, the text tells what schema was expected and what was found.
     */
    public Y_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
