/*
 * Supplies the pickaxe's tier values as an IItemTier. Each getter returns a field fixed by the
 * single DEBRIS constant, in the order the comment above it gives. The repair ingredient comes
 * through LazyValue, so ModItems.netherpickaxe is read at the first repair check. Without that it
 * would be read when the enum is set up during item registration, before the holder is filled.
 */
package mod.tesslandia.netherpickaxe.item;

import java.util.function.Supplier;

import mod.tesslandia.netherpickaxe.init.ModItems;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;

public enum ToolMaterial implements IItemTier {
    // Name = harvest level, max uses, efficiency, attack damage, enchantability, repair material
    DEBRIS(3, 1800, 25.0F, 12.0F, 5, () -> {
        return Ingredient.func_199804_a(ModItems.netherpickaxe);
    });

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    private final LazyValue<Ingredient> repairIngredient;

    ToolMaterial(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> ingredientSupplier) {
        this.harvestLevel = harvestLevelIn;
        this.maxUses = maxUsesIn;
        this.efficiency = efficiencyIn;
        this.attackDamage = attackDamageIn;
        this.enchantability = enchantabilityIn;
        this.repairIngredient = new LazyValue<>(ingredientSupplier);
    }

    public int func_200926_a() {
        return this.maxUses;
    }

    public float func_200928_b() {
        return this.efficiency;
    }

    public float func_200929_c() {
        return this.attackDamage;
    }

    public int func_200925_d() {
        return this.harvestLevel;
    }

    public int func_200927_e() {
        return this.enchantability;
    }

    public Ingredient func_200924_f() {
        // The supplier runs on the first call; later calls return the cached Ingredient.
        return this.repairIngredient.func_179281_c();
    }
}
