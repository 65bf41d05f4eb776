/*
 * Exit advice for every ShopManager constructor that replaces the shop's wealth limit and daily
 * change with the configured values.
 */
package ZenneZa.Patches;

import ZenneZa.ModMain;

import necesse.entity.mobs.friendly.human.humanShop.ShopManager;

import net.bytebuddy.asm.Advice;

public class ShopManagerPatch {
    @Advice.OnMethodExit
    public static void onExit(@Advice.This ShopManager instance) {
        instance.setMaxShopWealth(ModMain.shopWealth, ModMain.shopWealthChangePerDay);
    }
}
