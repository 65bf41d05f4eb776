// Stand-in for the host game, which can't be had here: only what the mod and the launcher use.
package necesse.entity.mobs.friendly.human.humanShop;

public class ShopManager {
    private int maxShopWealth;
    private int shopWealthChangePerDay;

    public void setMaxShopWealth(int maxShopWealth, int shopWealthChangePerDay) {
        this.maxShopWealth = maxShopWealth;
        this.shopWealthChangePerDay = shopWealthChangePerDay;
    }

    public int getMaxShopWealth() {
        return maxShopWealth;
    }

    public int getShopWealthChangePerDay() {
        return shopWealthChangePerDay;
    }
}
