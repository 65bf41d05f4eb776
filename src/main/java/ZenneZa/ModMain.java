/*
 * Mod entry point that rewrites three game classes at runtime and loads their tuning values from a
 * config file. preInit installs a ByteBuddy agent and reloads SellingShopItem, ShopManager and
 * SwampDwellerStaffFlowerProjectile so that exit advice runs after their constructors or init.
 * init reads the config into the public static fields, creating the file with defaults if it is
 * absent. Each advice reads those static fields when it fires, so objects built before setValues
 * runs get the field defaults.
 */
package ZenneZa;

import ZenneZa.Patches.SellingShopItemPatch;
import ZenneZa.Patches.ShopManagerPatch;
import ZenneZa.Patches.SwampDwellerStaffFlowerProjectilePatch;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import necesse.engine.GlobalData;
import necesse.engine.localization.Localization;
import necesse.engine.modLoader.annotations.ModEntry;
import necesse.entity.mobs.friendly.human.humanShop.SellingShopItem;
import necesse.entity.mobs.friendly.human.humanShop.ShopManager;
import necesse.entity.projectile.SwampDwellerStaffFlowerProjectile;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.dynamic.loading.ClassReloadingStrategy;
import net.bytebuddy.matcher.ElementMatchers;

@ModEntry
public class ModMain {

    /**
     * SellingShopItemPatch multiplies an item's constructor arguments by these values and
     * truncates to int; with the restock value of 10, a restockPerDay of 3 becomes 30.
     */
    public static double shopStockMultiplier = 1;
    public static double shopRestockMultiplier = 10;

    /**
     * Passed to setMaxShopWealth along with shopWealthChangePerDay at the end of every ShopManager
     * constructor.
     */
    public static int shopWealth = 8000;

    public static int shopWealthChangePerDay = 100;

    /**
     * Copied into the inherited canBounce field of each flower projectile after its no-argument
     * init.
     */
    public static boolean restoreSwampDwellerStaffLogic = true;

    //读取配置文件并配置
    public void init() throws IOException, NumberFormatException {
        // An IOException from creating or reading the file propagates out of init, but values that
        // fail to parse are caught per line inside setValues.
        setValues();
    }

    public void initResources() {

    }

    public void preInit() {
        // The agent has to be installed first because each load below uses
        // ClassReloadingStrategy.fromInstalledAgent.
        ByteBuddyAgent.install();

        // 重定义 SellingShopItem 类
        new ByteBuddy()
                .rebase(SellingShopItem.class)
                .visit(Advice.to(SellingShopItemPatch.class)
                        .on(ElementMatchers.isConstructor()
                                .and(ElementMatchers.takesArguments(int.class, int.class))))
                .make()
                .load(SellingShopItem.class.getClassLoader(),
                        ClassReloadingStrategy.fromInstalledAgent());

        // No parameter filter here, so the advice is added to every ShopManager constructor.
        new ByteBuddy()
                .rebase(ShopManager.class)
                .visit(Advice.to(ShopManagerPatch.class)
                        .on(ElementMatchers.isConstructor()))
                .make()
                .load(ShopManager.class.getClassLoader(),
                        ClassReloadingStrategy.fromInstalledAgent());

        // Only the parameterless init is matched, so overloads of init with arguments are left
        // unchanged.
        new ByteBuddy()
                .rebase(SwampDwellerStaffFlowerProjectile.class)
                .visit(Advice.to(SwampDwellerStaffFlowerProjectilePatch.class)
                        .on(ElementMatchers.named("init")
                                .and(ElementMatchers.takesArguments(0)))) // 限定无参 init 方法
                .make()
                .load(SwampDwellerStaffFlowerProjectile.class.getClassLoader(),
                        ClassReloadingStrategy.fromInstalledAgent());
    }

    //读取配置文件(没有就新建)
    private void setValues() throws IOException {
        String filename = GlobalData.cfgPath() + "/mods/NecQol/config.cfg";
        System.out.println("Config file for ZenneZa mod: " + filename);

        try {
            File file = new File(filename);

            // 如果文件不存在，创建并写入默认内容
            if (!file.exists()) {
                // createDirectories does nothing if the folders already exist, so a missing parent
                // folder is the only case it changes.
                Path parentDir = file.getParentFile().toPath();
                Files.createDirectories(parentDir);

                // createNewFile returns false when the file already exists, for example if it
                // appeared after the exists check.
                if (!file.createNewFile()) {
                    throw new IOException("Error creating file: " + file.toPath());
                }

                try (Writer writer = new BufferedWriter(
                        new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8))) {

                    // The first two lines hold localized text. The reader skips only the first, so
                    // the description line is dropped only if it starts with "#" or has no "=".
                    writer.write(Localization.translate("config", "necqolconfigtitle") + "\n" +
                            Localization.translate("config", "necqolconfigdesc") + "\n" +
                            "ShopStockMultiplier=1\n" +
                            "ShopRestockMultiplier=10\n" +
                            "ShopWealth=8000\n" +
                            "ShopWealthChangePerDay=500\n" +
                            "RestoreSwampDwellerStaffLogic=true\n");
                }
            }

            // 读取配置文件
            try (BufferedReader reader = new BufferedReader(new FileReader(filename))) {
                String line;
                // 跳过标题行
                reader.readLine();

                // 读取配置行
                while ((line = reader.readLine()) != null) {
                    // 跳过注释和不含"="的行
                    if (line.startsWith("#") || !line.contains("=")) {
                        continue;
                    }

                    // The limit of 2 splits only at the first "=", so "A=b=c" gives the value
                    // "b=c", and "A=" gives an empty value.
                    String[] parts = line.split("=", 2);
                    if (parts.length == 2) {
                        String key = parts[0].trim();
                        // An empty or non-numeric value makes the number parsers throw.
                        // Boolean.parseBoolean returns false for anything other than "true" in any
                        // letter case.
                        String value = parts[1].trim();
                        try{
                            switch (key) {
                                case "ShopStockMultiplier":
                                    shopStockMultiplier = Double.parseDouble(value);
                                    break;
                                case "ShopRestockMultiplier":
                                    shopRestockMultiplier = Double.parseDouble(value);
                                    break;
                                case "ShopWealth":
                                    shopWealth = Integer.parseInt(value);
                                    break;
                                case "ShopWealthChangePerDay":
                                    shopWealthChangePerDay = Integer.parseInt(value);
                                    break;
                                case "RestoreSwampDwellerStaffLogic":
                                    restoreSwampDwellerStaffLogic = Boolean.parseBoolean(value);
                                    break;
                                // Unknown keys are ignored, and a repeated key keeps the last
                                // value read.
                                default:
                                    break;
                            }
                        }catch (NumberFormatException e) {
                            // The field keeps its earlier value, either the default or one from a
                            // previous line.
                            System.err.println("无法解析配置值: " + line + " - " + e.getMessage());
                        }
                    }
                }
            }
        } catch (IOException e) {
            System.err.println("读取配置文件时出错: " + e.getMessage());
            e.printStackTrace();
            // The error is rethrown after logging, so init fails and the remaining lines are not
            // applied.
            throw e;
        }
    }
}
