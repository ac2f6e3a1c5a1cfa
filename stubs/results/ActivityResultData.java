// Stand-in for androidx.activity.result.ActivityResult (plain: the wrapper reads fields, the library has getters).
package results;

import android.content.Intent;

public class ActivityResultData {
    public int resultCode;
    public Intent data;
}
