/*
 * Runs the stub Launcher end to end with the config folder in a temp folder and System.out
 * captured, then checks the printed config path and the values the patched game objects report
 * under the first-start defaults.
 */
package ZenneZa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import launcher.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void launcherRunsLifecycleAndPrintsPatchedValues(@TempDir Path cfg) throws Exception {
        System.setProperty("cfgPath", cfg.toString());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.main(new String[0]);
        } finally {
            // Done in finally so a failing launcher leaves neither output captured nor cfgPath set
            // for later tests.
            System.setOut(out);
            System.clearProperty("cfgPath");
        }
        String text = printed.toString();
        assertTrue(text.contains("Config file for ZenneZa mod: " + cfg), text);
        assertTrue(text.contains("maxStock=5 currentStock=-1 restockPerDay=30"), text);
        assertTrue(text.contains("maxShopWealth=8000 shopWealthChangePerDay=500"), text);
        assertTrue(text.contains("canBounce=true"), text);
    }
}
