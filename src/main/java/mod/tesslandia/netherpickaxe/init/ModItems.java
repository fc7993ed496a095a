/*
 * Forge fills this field with the item registered as netherpickaxe under the mod id; it stays null
 * until then.
 */
package mod.tesslandia.netherpickaxe.init;

import mod.tesslandia.netherpickaxe.NetherPickAxe;
import mod.tesslandia.netherpickaxe.item.NetherPickAxeItem;

import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder(NetherPickAxe.MODID)
public class ModItems {
    public static final NetherPickAxeItem netherpickaxe = null;
}
