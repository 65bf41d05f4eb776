/*
 * Exit advice for SellingShopItem's (int, int) constructor. It uses reflection to scale the
 * private stock fields by the configured multipliers and to reset the current stock.
 */
package ZenneZa.Patches;

import ZenneZa.ModMain;

import java.lang.reflect.Field;

import necesse.entity.mobs.friendly.human.humanShop.SellingShopItem;

import net.bytebuddy.asm.Advice;

public class SellingShopItemPatch {
    /**
     * suppress = Throwable means anything thrown here is discarded, so the item is still
     * constructed with its original values.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
            @Advice.This SellingShopItem instance,  // 获取当前类实例
            @Advice.Argument(0) int maxStock,  // 获取第一个参数（maxStock）
            @Advice.Argument(1) int restockPerDay // 获取第二个参数（restockPerDay）
    ) {
        try {
            // 修改私有字段 maxStock（通过反射）
            Field maxStockField = SellingShopItem.class.getDeclaredField("maxStock");
            maxStockField.setAccessible(true);
            // The scaled value is truncated, so maxStock 5 with a multiplier of 1.5 gives 7.5,
            // stored as 7.
            maxStockField.setInt(instance, (int)(maxStock * ModMain.shopStockMultiplier));

            Field currentStockField = SellingShopItem.class.getDeclaredField("currentStock");
            currentStockField.setAccessible(true);
            // This overwrites whatever currentStock the constructor set with -1.
            currentStockField.setInt(instance, -1);

            // 修改私有字段 restockPerDay（通过反射）
            Field restockPerDayField = SellingShopItem.class.getDeclaredField("restockPerDay");
            restockPerDayField.setAccessible(true);
            restockPerDayField.setInt(instance, (int)(restockPerDay * ModMain.shopRestockMultiplier));
        } catch (Exception e) {

        }
    }
}
