// Stand-in for the host game, which can't be had here: only what the mod and the launcher use.
package necesse.entity.projectile;

public class SwampDwellerStaffFlowerProjectile extends Projectile {
    public void init() {
        canBounce = false;
    }
}
