/*
 * Checks the patches that ModMain.preInit applies, once for the whole class, to the stub game
 * classes. init is never called, so no config file is read: each test sets ModMain's static
 * settings itself, then builds a fresh object that is expected to pick up the values current at
 * that moment.
 */
package ZenneZa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import necesse.entity.mobs.friendly.human.humanShop.SellingShopItem;
import necesse.entity.mobs.friendly.human.humanShop.ShopManager;
import necesse.entity.projectile.SwampDwellerStaffFlowerProjectile;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PatchesTest {
    @BeforeAll
    static void patch() {
        new ModMain().preInit();
    }

    @Test
    void shopItemStockIsMultipliedAndTruncated() {
        ModMain.shopStockMultiplier = 1.5;
        ModMain.shopRestockMultiplier = 10;
        SellingShopItem item = new SellingShopItem(5, 3);
        // 5 × 1.5 = 7.5 truncates to 7; restock is 3 × 10 = 30.
        assertEquals(7, item.getMaxStock());
        // Expected -1 although the stub constructor copies maxStock into currentStock.
        assertEquals(-1, item.getCurrentStock());
        assertEquals(30, item.getRestockPerDay());
    }

    @Test
    void shopManagerGetsConfiguredWealth() {
        ModMain.shopWealth = 4321;
        ModMain.shopWealthChangePerDay = 77;
        ShopManager manager = new ShopManager();
        assertEquals(4321, manager.getMaxShopWealth());
        assertEquals(77, manager.getShopWealthChangePerDay());
    }

    @Test
    void projectileInitTakesCanBounceFromConfig() {
        ModMain.restoreSwampDwellerStaffLogic = true;
        SwampDwellerStaffFlowerProjectile projectile = new SwampDwellerStaffFlowerProjectile();
        // The stub init sets canBounce to false, so true shows the configured value wins over it.
        projectile.init();
        assertTrue(projectile.canBounce);
    }
}
