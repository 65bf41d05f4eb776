// Stand-in for the host game, which can't be had here: only what the mod calls.
package necesse.engine;

public class GlobalData {
    /** The game's config folder, with no trailing separator; the system property "cfgPath" points it elsewhere. */
    public static String cfgPath() {
        return System.getProperty("cfgPath", "target/cfg");
    }
}
