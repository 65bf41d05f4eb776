// Stand-in for the host game, which can't be had here: only what the mod and the launcher use.
package necesse.entity.mobs.friendly.human.humanShop;

public class SellingShopItem {
    private int maxStock;
    private int currentStock;
    private int restockPerDay;

    public SellingShopItem(int maxStock, int restockPerDay) {
        this.maxStock = maxStock;
        this.currentStock = maxStock;
        this.restockPerDay = restockPerDay;
    }

    public int getMaxStock() {
        return maxStock;
    }

    public int getCurrentStock() {
        return currentStock;
    }

    public int getRestockPerDay() {
        return restockPerDay;
    }
}
