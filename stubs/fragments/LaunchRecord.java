// Stand-in for FragmentManager's LaunchedFragmentInfo (who and request code).
package fragments;

public class LaunchRecord {
    public String who;
    public int requestCode;
}
