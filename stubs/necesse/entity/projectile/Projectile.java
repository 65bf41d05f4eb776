// Stand-in for the host game, which can't be had here: declares the field that the mod sets.
package necesse.entity.projectile;

public class Projectile {
    public boolean canBounce;
}
