/*
 * Registers the pickaxe item and three sound events with Forge on the mod event bus. Each handler
 * gets its own registry event and names its entries in the mod's namespace through setup, which
 * only stamps the name and returns the same object so it can go straight to the registry.
 */
package mod.tesslandia.netherpickaxe;

import mod.tesslandia.netherpickaxe.item.NetherPickAxeItem;
import mod.tesslandia.netherpickaxe.item.ToolMaterial;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistryEntry;

@Mod.EventBusSubscriber(modid = NetherPickAxe.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventSubscriber {
    private static BlockPos playerPos = null;


    @SubscribeEvent
    public static void onRegisterItems(final RegistryEvent.Register<Item> event) {
        // The name "netherpickaxe" must match the field in ModItems, so that the object holder
        // there is filled with this instance.
        event.getRegistry().registerAll(
                setup(new NetherPickAxeItem(ToolMaterial.DEBRIS), "netherpickaxe")
        );


    }

    @SubscribeEvent
    public static void registerSounds(final RegistryEvent.Register<SoundEvent> event) {

        // These names repeat the paths already given to the SoundEvent constructors in
        // NetherPickAxeItem, so each sound's registry name equals its own location.
        event.getRegistry().register(setup(NetherPickAxeItem.searchingEvent, "searching"));
        event.getRegistry().register(setup(NetherPickAxeItem.foundEvent, "found"));
        event.getRegistry().register(setup(NetherPickAxeItem.not_foundEvent, "not_found"));
    }

    /**
     * Sets the registry name of an entry within this mod's namespace.
     * @param entry
     * @param name
     * @param <T>
     * @return the same entry
     */
    public static <T extends IForgeRegistryEntry<T>> T setup(final T entry, final String name)
    {
        // For example, "found" becomes netherpickaxe:found.
        return setup(entry, new ResourceLocation(NetherPickAxe.MODID,name));
    }

    public static <T extends IForgeRegistryEntry<T>> T setup(final T entry, final ResourceLocation registryName)
    {
        entry.setRegistryName(registryName);
        return entry;
    }

}
