// Plays the host game's part, which can't be had here: runs the mod's lifecycle as the mod loader
// does, then builds the game objects that the mod patches and prints what they hold.
package launcher;

import ZenneZa.ModMain;
import necesse.entity.mobs.friendly.human.humanShop.SellingShopItem;
import necesse.entity.mobs.friendly.human.humanShop.ShopManager;
import necesse.entity.projectile.SwampDwellerStaffFlowerProjectile;

public class Launcher {
    public static void main(String[] args) throws Exception {
        ModMain mod = new ModMain();
        mod.preInit();
        mod.initResources();
        mod.init();

        for (SellingShopItem item : new SellingShopItem[]{new SellingShopItem(5, 3), new SellingShopItem(20, 1)}) {
            System.out.println("SellingShopItem: maxStock=" + item.getMaxStock() + " currentStock="
                    + item.getCurrentStock() + " restockPerDay=" + item.getRestockPerDay());
        }
        ShopManager manager = new ShopManager();
        System.out.println("ShopManager: maxShopWealth=" + manager.getMaxShopWealth()
                + " shopWealthChangePerDay=" + manager.getShopWealthChangePerDay());
        SwampDwellerStaffFlowerProjectile projectile = new SwampDwellerStaffFlowerProjectile();
        projectile.init();
        System.out.println("SwampDwellerStaffFlowerProjectile: canBounce=" + projectile.canBounce);
    }
}
