/*
 * Checks how ModMain.init writes and reads the mod's key=value config file. configFile points the
 * cfgPath system property, which the stub GlobalData.cfgPath reads, at a JUnit temp folder and
 * returns where the file is expected, and clearCfgPath removes the property after every test.
 * ModMain's settings are static fields shared across tests, so a test sets one before init to tell
 * whether init changed it.
 */
package ZenneZa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @TempDir
    Path dir;

    @AfterEach
    void clearCfgPath() {
        System.clearProperty("cfgPath");
    }

    private Path configFile(Path cfg) {
        System.setProperty("cfgPath", cfg.toString());
        return cfg.resolve("mods/NecQol/config.cfg");
    }

    @Test
    void firstStartWritesTranslatedFileAndReadsItBack() throws IOException {
        Path file = configFile(dir);
        // Not the default, so the last assert proves init took 500 from the file it wrote.
        ModMain.shopWealthChangePerDay = 100;
        new ModMain().init();
        assertEquals(List.of("# ZenneZa mod config",
                "# One key=value a line; edit the values and restart the game to apply them.",
                "ShopStockMultiplier=1", "ShopRestockMultiplier=10", "ShopWealth=8000",
                "ShopWealthChangePerDay=500", "RestoreSwampDwellerStaffLogic=true"), Files.readAllLines(file));
        assertEquals(500, ModMain.shopWealthChangePerDay);
    }

    @Test
    void editedFileSkipsCommentsAndBadValuesAndKeepsLastKey() throws IOException {
        Path file = configFile(dir);
        Files.createDirectories(file.getParent());
        Files.write(file, List.of("ShopWealth=1", "#ShopWealth=2", "no equals sign", "ShopWealth=abc",
                "ShopWealthChangePerDay=7", "Unknown=5", "ShopStockMultiplier=2", "ShopStockMultiplier=2.5",
                "RestoreSwampDwellerStaffLogic=yes"));
        ModMain.shopWealth = 111;
        new ModMain().init();
        // 111, not 1: the last ShopWealth line, abc, does not parse, and it is expected to leave
        // the field untouched rather than fall back to the earlier ShopWealth=1.
        assertEquals(111, ModMain.shopWealth);
        assertEquals(7, ModMain.shopWealthChangePerDay);
        assertEquals(2.5, ModMain.shopStockMultiplier);
        assertFalse(ModMain.restoreSwampDwellerStaffLogic);
    }

    @Test
    void cfgFolderThatCannotBeMadeThrows() throws IOException {
        // A plain file named cfg stands where the folder should be, so mods/NecQol cannot be
        // created beneath it.
        Path blocked = Files.createFile(dir.resolve("cfg"));
        configFile(blocked);
        assertThrows(IOException.class, () -> new ModMain().init());
    }
}
