// Stand-in for Minecraft's LivingEntity: where it stands.
package net.minecraft.entity;

public class LivingEntity {
    private double x;
    private double y;
    private double z;

    /**
     * Only stores the coordinates; Minecraft's version also moves the entity's bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }
}
