/*
 * Tests the pickaxe through the stub game. Main.load registers the mod once per class, then each
 * test uses a fresh player and a stack of ModItems.netherpickaxe. Using the item on a server-side
 * world is expected to play sounds at the clicked block, send a chat line and write distance and
 * nearesttarget into the stack's tag, while a client world is expected to change nothing. The
 * distance model property is read from that tag and the holder's position.
 */
package mod.tesslandia.netherpickaxe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import mod.tesslandia.netherpickaxe.init.ModItems;
import mod.tesslandia.netherpickaxe.item.ToolMaterial;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.main.Main;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;

public class NetherPickAxeTest {
    /**
     * Shared by every test's world: a Block named ancient_debris, while unset positions in the
     * stub world read as air.
     */
    private static final BlockState DEBRIS = new BlockState(new Block().setRegistryName(new ResourceLocation("ancient_debris")));
    private final PlayerEntity player = new PlayerEntity();
    /**
     * JUnit makes a new instance for each test, after the class setup has filled
     * ModItems.netherpickaxe, so each test gets a fresh player and an untagged stack of the loaded
     * item.
     */
    private final ItemStack stack = new ItemStack(ModItems.netherpickaxe);

    @BeforeClass
    public static void load() throws ReflectiveOperationException {
        Main.load();
    }

    /**
     * Debris at (3,64,5) and (10,60,2); from (0,64,0) their axis differences sum to 8 and 16, and
     * the tests expect the first as the target.
     */
    private static World worldWithDebris(World world) {
        world.func_175656_a(new BlockPos(3, 64, 5), DEBRIS);
        world.func_175656_a(new BlockPos(10, 60, 2), DEBRIS);
        return world;
    }

    private static IItemPropertyGetter distanceProperty() {
        return ItemModelsProperties.func_239417_a_(ModItems.netherpickaxe, new ResourceLocation("distance"));
    }

    /**
     * Calls the item's use method directly, with a context for the shared player and stack at (x,
     * y, z).
     */
    private ActionResultType useAt(World world, int x, int y, int z) {
        return stack.func_77973_b().func_195939_a(new ItemUseContext(world, player, stack, new BlockPos(x, y, z)));
    }

    @Test
    public void loadingRegistersTheItemAndItsSoundsAndFillsModItems() {
        // The stub registry keeps registration order, so these strings also fix the order in which
        // the sounds are registered.
        assertEquals("[netherpickaxe:netherpickaxe]", Main.ITEMS.getKeys().toString());
        assertEquals("[netherpickaxe:searching, netherpickaxe:found, netherpickaxe:not_found]", Main.SOUNDS.getKeys().toString());
        assertSame(Main.ITEMS.getValue(new ResourceLocation("netherpickaxe:netherpickaxe")), ModItems.netherpickaxe);
        assertTrue(ToolMaterial.DEBRIS.func_200924_f().test(stack));
    }

    @Test
    public void useFindsTheNearestDebrisAndKeepsItInTheTag() {
        World world = worldWithDebris(new World(false) {
            @Override
            public void func_184133_a(PlayerEntity p, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
                super.func_184133_a(p, pos, sound, category, volume, pitch);
                // meanwhile the render thread draws another stack, one with no target
                CompletableFuture.runAsync(() -> distanceProperty().call(new ItemStack(ModItems.netherpickaxe), null, null)).join();
            }
        });
        assertEquals(ActionResultType.PASS, useAt(world, 0, 64, 0));
        assertEquals(Arrays.asList("netherpickaxe:searching at BlockPos{x=0, y=64, z=0}",
                "netherpickaxe:found at BlockPos{x=0, y=64, z=0}"), world.playedSounds);
        assertEquals(Arrays.asList("Nether Pickaxe: target at BlockPos{x=3, y=64, z=5}"), player.receivedMessages);
        assertEquals(8, stack.func_77978_p().func_74762_e("distance"));
        assertArrayEquals(new int[] {3, 64, 5}, stack.func_77978_p().func_74759_k("nearesttarget"));
    }

    @Test
    public void useDoesNothingOnTheClientAndFindsNothingWithoutDebrisInReach() {
        World client = worldWithDebris(new ClientWorld());
        // On a client world nothing is expected to play, and the stack keeps no tag, so the tag
        // read gives null.
        assertEquals(ActionResultType.PASS, useAt(client, 0, 64, 0));
        assertEquals(Collections.emptyList(), client.playedSounds);
        assertNull(stack.func_77978_p());

        World world = worldWithDebris(new World(false));
        assertEquals(ActionResultType.PASS, useAt(world, 100, 64, 100));
        assertEquals(Arrays.asList("netherpickaxe:searching at BlockPos{x=100, y=64, z=100}",
                "netherpickaxe:not_found at BlockPos{x=100, y=64, z=100}"), world.playedSounds);
        assertEquals(1000, stack.func_77978_p().func_74762_e("distance"));
        assertEquals(Collections.emptyList(), player.receivedMessages);
    }

    @Test
    public void distancePropertyFollowsTheHolderToTheTarget() {
        IItemPropertyGetter distance = distanceProperty();
        assertEquals(1.0F, distance.call(stack, null, player), 0);
        useAt(worldWithDebris(new World(false)), 0, 64, 0);
        // Target (3,64,5): from (0,64,0) the axis differences sum to 8, and 8/16 is the expected
        // 0.5; from (2,64,5) they sum to 1, giving 1/16 = 0.0625; from (30,64,5) they sum to 27
        // and the value stops at 1.0.
        player.func_70107_b(0, 64, 0);
        assertEquals(0.5F, distance.call(stack, null, player), 0);
        player.func_70107_b(2, 64, 5);
        assertEquals(0.0625F, distance.call(stack, null, player), 0);
        player.func_70107_b(30, 64, 5);
        assertEquals(1.0F, distance.call(stack, null, player), 0);
        // A use in an empty world replaces the earlier result: distance becomes 1000 and the
        // property reads 1.0 even at that spot.
        useAt(new World(false), 0, 0, 0);
        player.func_70107_b(0, 0, 0);
        assertEquals(1.0F, distance.call(stack, null, player), 0);
        assertEquals(1000, stack.func_77978_p().func_74762_e("distance"));
    }
}
