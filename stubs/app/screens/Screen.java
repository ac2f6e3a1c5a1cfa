// Stand-in for AndroidX Fragment's tag and view lifecycle owner (plain).
package app.screens;

public class Screen {

    public String tag;

    public ScreenViewOwner viewOwner() {
        return null;
    }
}
