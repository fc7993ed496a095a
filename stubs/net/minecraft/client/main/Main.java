// Stand-in for Minecraft and Forge's start: loads the mod as Forge does, then a player uses the pickaxe by typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Arrays;

import mod.tesslandia.netherpickaxe.ModEventSubscriber;
import mod.tesslandia.netherpickaxe.NetherPickAxe;
import mod.tesslandia.netherpickaxe.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Main {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<SoundEvent> SOUNDS = new ForgeRegistry<>();

    /**
     * Forge's part: constructs the mod, fires the registry events at its subscriber and fills its object holders.
     */
    public static void load() throws ReflectiveOperationException {
        new NetherPickAxe();
        ModEventSubscriber.onRegisterItems(new RegistryEvent.Register<>(ITEMS));
        ModEventSubscriber.registerSounds(new RegistryEvent.Register<>(SOUNDS));
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        // initialise ModItems first, so that its own null does not land on the filled field
        Class.forName(ModItems.class.getName());
        String namespace = ModItems.class.getAnnotation(ObjectHolder.class).value();
        for (Field field : ModItems.class.getFields()) {
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
                    ITEMS.getValue(new ResourceLocation(namespace, field.getName())));
        }
    }

    /**
     * Unlike Minecraft's Main, whose main starts the game client, this one loads the mod and reads
     * debris, use and move commands from standard input, one per line; each needs three integers
     * of at most nine digits, so parseInt cannot overflow.
     */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        load();
        System.out.println("Registered items: " + ITEMS.getKeys() + "; sounds: " + SOUNDS.getKeys());
        World world = new World(false);
        ClientWorld clientWorld = new ClientWorld();
        PlayerEntity player = new PlayerEntity();
        ItemStack stack = new ItemStack(ModItems.netherpickaxe);
        Block debris = new Block().setRegistryName(new ResourceLocation("ancient_debris"));
        IItemPropertyGetter distance = ItemModelsProperties.func_239417_a_(ModItems.netherpickaxe, new ResourceLocation("distance"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().matches("(debris|use|move)( +-?\\d{1,9}){3}")) {
                System.out.println("Commands: debris X Y Z | use X Y Z | move X Y Z");
                continue;
            }
            String[] words = line.trim().split(" +");
            BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
            if (words[0].equals("debris")) {
                world.func_175656_a(pos, new BlockState(debris));
            } else if (words[0].equals("use")) {
                System.out.println("use at " + pos + ": " + stack.func_77973_b().func_195939_a(new ItemUseContext(world, player, stack, pos)));
                world.playedSounds.forEach(sound -> System.out.println("  sound " + sound));
                player.receivedMessages.forEach(message -> System.out.println("  chat \"" + message + "\""));
                world.playedSounds.clear();
                player.receivedMessages.clear();
                CompoundNBT tag = stack.func_77978_p();
                System.out.println("  tag distance " + tag.func_74762_e("distance") + ", nearesttarget " + Arrays.toString(tag.func_74759_k("nearesttarget")));
            } else {
                player.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                System.out.println("distance property at " + pos + ": " + distance.call(stack, clientWorld, player));
            }
        }
    }
}
