// Stand-in for a hosted Fragment; extends androidx.fragment.app.Fragment and hands on to onActivityResult.
package fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class HostedFragment extends Fragment {
    @SuppressWarnings("deprecation")
    public void deliverActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
