/*
 * Exit advice for the flower projectile's no-argument init that overwrites the inherited canBounce
 * field with the configured flag.
 */
package ZenneZa.Patches;

import ZenneZa.ModMain;

import java.lang.reflect.Field;

import necesse.entity.projectile.SwampDwellerStaffFlowerProjectile;

import net.bytebuddy.asm.Advice;

public class SwampDwellerStaffFlowerProjectilePatch {
    @Advice.OnMethodExit
    public static void onExit(@Advice.This SwampDwellerStaffFlowerProjectile instance) throws Exception {
        // canBounce 字段定义在父类中
        Field field = instance.getClass().getSuperclass().getDeclaredField("canBounce");
        field.setAccessible(true);
        field.set(instance, ModMain.restoreSwampDwellerStaffLogic);
    }
}
