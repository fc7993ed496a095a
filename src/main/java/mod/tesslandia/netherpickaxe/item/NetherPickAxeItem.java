/*
 * A pickaxe that, when used on a block, asks the BFS helper for the nearest
 * minecraft:ancient_debris, plays a result sound and records the hit's position and distance.
 * Those values live in two places: per-thread fields used as scratch state, and the stack's
 * CompoundNBT under "distance" and "nearesttarget", which is what persists. On the client a model
 * property named distance is registered at construction. Each time it is evaluated it reloads the
 * target from the tag, recomputes the Manhattan distance from the holder, writes it back and maps
 * it to a value from 0 to 1.
 */
package mod.tesslandia.netherpickaxe.item;

import javax.annotation.Nullable;

import mod.tesslandia.netherpickaxe.NetherPickAxe;
import mod.tesslandia.netherpickaxe.util.BFS;
import mod.tesslandia.netherpickaxe.util.Node;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.PickaxeItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

public class NetherPickAxeItem extends PickaxeItem {
    /**
     * These values are per thread, not per stack: every stack of this item shares them within a
     * thread, so they are reloaded from the tag before use. A thread that has not set them sees
     * distance 0 and target null.
     */
    private final ThreadLocal<Integer> distance = ThreadLocal.withInitial(() -> 0);
    private final ThreadLocal<BlockPos> nearestTarget = new ThreadLocal<>();
    /**
     * Only its zero value matters: it lets the debug line in the property getter run once.
     */
    private int propertyCounter;

    /**
     * Copies the tag's distance and target into this thread's fields, then returns the
     * thread-local distance, so the caller sees the tag's value and thread state is left updated.
     */
    public int getDistance(ItemStack stack) {

        CompoundNBT nbt;
        nbt = stack.func_77978_p();
        NetherPickAxeItem netherPickAxeItem = (NetherPickAxeItem)stack.func_77973_b();
        // if there are already stored items, get them
        if (nbt != null) {
            netherPickAxeItem.setDistance(nbt.func_74762_e("distance") );
            if (nbt.func_74759_k("nearesttarget") != null) {
                int[] targetArr = nbt.func_74759_k("nearesttarget");
                if (targetArr != null) {
                    if (targetArr.length == 3) {
                        netherPickAxeItem.setNearestTarget(targetArr[0], targetArr[1], targetArr[2]);
                    }
                }


            }
        } else {
            // 1000 is the no-target value; the property maps it to 1000/16, capped at 1.0.
            netherPickAxeItem.setDistance(1000);
            netherPickAxeItem.setNearestTarget(null);
        }
        return netherPickAxeItem.getDistance();
    }
    public int getDistance() { return this.distance.get(); }

    /**
     * Writes both values into the stack's tag, creating one if absent. A null position is stored
     * as an empty array, which the readers here reject because they need exactly three elements.
     */
    public void setDistance(ItemStack stack, int distance, BlockPos pos) {
        CompoundNBT nbt;
        nbt = stack.func_77978_p();

        // create a tag if the stack has none yet
        if (nbt == null) {
            nbt = new CompoundNBT();
        }
        nbt.func_74768_a("distance", distance );
        int[] posArr = new int [pos != null ? 3 : 0];
        if (pos != null) {
            posArr[0] = pos.func_177958_n();
            posArr[1] = pos.func_177956_o();
            posArr[2] = pos.func_177952_p();
        }
        nbt.func_74783_a("nearesttarget", posArr);
        stack.func_77982_d(nbt);
    }
    public void setNearestTarget(int x, int y, int z) {
        this.nearestTarget.set(new BlockPos(x, y, z));
    }
    public void setNearestTarget(BlockPos pos) { nearestTarget.set(pos); }
    @OnlyIn(Dist.CLIENT)
    public void updateProperty() {
        // Registers a getter under the property name distance; the client calls it whenever it
        // evaluates the property, so this body runs repeatedly.
        ItemModelsProperties.func_239418_a_(this, new ResourceLocation("distance"), new IItemPropertyGetter() {
            @OnlyIn(Dist.CLIENT)
            public float call(@Nullable ItemStack stack, @Nullable ClientWorld world, @Nullable LivingEntity entity) {
                NetherPickAxeItem netherPickAxeItem = ((NetherPickAxeItem)stack.func_77973_b());

                // The tag's target replaces this thread's, and becomes null when the tag holds no
                // valid target.
                BlockPos pos = netherPickAxeItem.getNearestTarget(stack);
                netherPickAxeItem.setNearestTarget(pos);
                if (netherPickAxeItem.getPropertyCounter() == 0) {
                    NetherPickAxe.LOGGER.debug("^^^ call: nbt  distance: " + getDistance(stack) + " and netherPickAxeItem distance: " + netherPickAxeItem.getDistance() + " nbt nearestTarget: " + pos + " netherPickAxeItem nearestTarget: " + netherPickAxeItem.getNearestTarget());
                }
                netherPickAxeItem.increment();
                // The distance is refilled from the tag only when this thread's distance is still
                // 0 and the tag gave no target.
                if ((netherPickAxeItem.getDistance() == 0) &&
                    (netherPickAxeItem.getNearestTarget() == null)) {
                    CompoundNBT nbt;
                    nbt = stack.func_77978_p();

                    // if there are already stored items, get them
                    if (nbt != null) {
                        netherPickAxeItem.setDistance(nbt.func_74762_e("distance") );
                        int[] posArr = nbt.func_74759_k("nearesttarget");
                        if ((posArr != null) &
                            (posArr.length == 3)) {
                            netherPickAxeItem.setNearestTarget(posArr[0], posArr[1], posArr[2]);
                        }
                    }
                }

                BlockPos newPos = null;
                if (entity != null) {
                    // The holder's coordinates are converted to a block position; with no entity,
                    // nothing is recomputed and the stored distance is used.
                    newPos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
                }
                // Example: holder at (10, 64, 5) and target (12, 60, 5) give 2 + 4 + 0 = 6.
                if ((newPos != null) &
                    (netherPickAxeItem.getNearestTarget() != null)){
                    // Manhattan distance between the holder and the stored target
                    int newDistance = Math.abs(newPos.func_177958_n() - netherPickAxeItem.getNearestTarget().func_177958_n()) +
                            Math.abs(newPos.func_177956_o() - netherPickAxeItem.getNearestTarget().func_177956_o()) +
                            Math.abs(newPos.func_177952_p() - netherPickAxeItem.getNearestTarget().func_177952_p());
                    if (newDistance != netherPickAxeItem.getDistance()) {
                        NetherPickAxe.LOGGER.debug("New distance: " + newDistance + " vs. old distance: " + netherPickAxeItem.getDistance() );
                        NetherPickAxe.LOGGER.debug("  Entity POS: " + newPos);
                        NetherPickAxe.LOGGER.debug("  Target POS: " + netherPickAxeItem.getNearestTarget());
                        NetherPickAxe.LOGGER.debug("  xTarget POS: " + getNearestTarget());
                    }
                    // The new distance goes into this thread's fields and then into the tag, so
                    // getDistance(stack) below returns it.
                    setDistance(newDistance);
                    setNearestTarget(netherPickAxeItem.getNearestTarget());
                    setDistance(stack, netherPickAxeItem.getDistance(), netherPickAxeItem.getNearestTarget());
                }
                // A distance of 0 gives 0.0 and 6 gives 0.375; 16 or more, including the no-target
                // value 1000, gives 1.0.
                return Math.min(1.0F, getDistance(stack) / 16.0F);
            }
        });
        // Counts the registration itself. The constructor sets the counter back to 0 afterwards,
        // so the first getter call still logs.
        increment();
    }
    public void setDistance(int distance) { this.distance.set(distance); }
    public BlockPos getNearestTarget() {
        return this.nearestTarget.get();
    }
    /**
     * Reads the target straight from the tag without touching thread state. Returns null for no
     * tag, no array, or an array whose length is not three, such as the empty one written for no
     * target.
     */
    public  BlockPos getNearestTarget(ItemStack stack) {
        CompoundNBT nbt;
        nbt = stack.func_77978_p();
        // if there are already stored items, get them
        if (nbt != null) {
            if (nbt.func_74759_k("nearesttarget") != null) {
                int[] posArr = nbt.func_74759_k("nearesttarget");
                if (posArr != null) {
                    if (posArr.length == 3) {
                        return new BlockPos(posArr[0], posArr[1], posArr[2]);
                    }
                }
            }

        } else {
            return null;
        }
        return null;
    }

    /**
     * Each location path must equal the name ModEventSubscriber registers the sound under.
     */
    public static final SoundEvent searchingEvent = new SoundEvent(new ResourceLocation(NetherPickAxe.MODID, "searching"));
    public static final SoundEvent foundEvent = new SoundEvent(new ResourceLocation(NetherPickAxe.MODID, "found"));
    public static final SoundEvent not_foundEvent = new SoundEvent(new ResourceLocation(NetherPickAxe.MODID, "not_found"));

    /**
     * Starts BFS at pos, passing 16 for each of its size arguments. On a hit, the node's position
     * and distanceFromStart go to thread state and the tag, and the found sound plays at pos. On a
     * miss, not_found plays and both stores are reset to a null target and distance 1000. Returns
     * whether a target was found.
     */
    public boolean search(World world,
                          BlockPos pos,
                          ItemStack itemStack) {
        BFS bfs = new BFS(pos, 16, 16, 16);
        Node targetNode = bfs.getNearestTarget("minecraft:ancient_debris", world);
        NetherPickAxeItem netherPickAxeItem = ((NetherPickAxeItem)itemStack.func_77973_b());

        if (targetNode != null) {
            netherPickAxeItem.setNearestTarget(targetNode.getPos());
            netherPickAxeItem.setDistance(targetNode.getDistanceFromStart());
            netherPickAxeItem.setDistance(itemStack, netherPickAxeItem.getDistance(), netherPickAxeItem.getNearestTarget());
            NetherPickAxe.LOGGER.debug("Found Target Block at " + netherPickAxeItem.getNearestTarget() + " | Distance: " + netherPickAxeItem.getDistance());
            NetherPickAxe.LOGGER.debug("  Starting POS: " + pos);
            NetherPickAxe.LOGGER.debug("  netherPickAxeItem Target POS: " + netherPickAxeItem.getNearestTarget());
            NetherPickAxe.LOGGER.debug("  this Target POS: " + getNearestTarget());
            world.func_184133_a(null, pos, foundEvent, SoundCategory.PLAYERS, .7f, .7f);
            return true;
        } else {
            world.func_184133_a(null, pos, not_foundEvent, SoundCategory.PLAYERS, .7f, .7f);
            NetherPickAxe.LOGGER.debug("Not found");
            netherPickAxeItem.setNearestTarget(null);
            netherPickAxeItem.setDistance(1000);
            netherPickAxeItem.setDistance(itemStack, 1000, netherPickAxeItem.getNearestTarget());
            return false;
        }
    }

    /**
     * Reads the world, clicked position, player and stack from the context. Only when
     * world.field_72995_K is false does it play the searching sound, run search and, on success,
     * message the player with the target. The elapsed milliseconds are only logged, and the result
     * is PASS in every case.
     */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        PlayerEntity player = context.func_195999_j();
        ItemStack itemStack = context.func_195996_i();

        if (!world.field_72995_K) {
            long starttime = System.currentTimeMillis();
            NetherPickAxeItem netherPickAxeItem = ((NetherPickAxeItem) itemStack.func_77973_b());
            // The searching sound plays first; search then plays found or not_found at the same
            // position.
            world.func_184133_a(null, pos, searchingEvent, SoundCategory.PLAYERS, .7f, .7f);
            if (search(world, pos, itemStack)) {
                player.func_145747_a(new StringTextComponent("Nether Pickaxe: target at " + netherPickAxeItem.getNearestTarget()), player.func_110124_au());
                NetherPickAxe.LOGGER.debug("Checking getDistance: " + getDistance(itemStack) + " | " + Math.min(1.0F, getDistance(itemStack) / 16.0F));

            }
            long endTime   = System.currentTimeMillis();
            long totalTime = endTime - starttime;
            NetherPickAxe.LOGGER.debug("Execution time: " + totalTime);

        }

        return ActionResultType.PASS;
    }

    private void increment() {
        propertyCounter++;
    }
    private int getPropertyCounter() { return propertyCounter; }

    /**
     * PickaxeItem receives 3 as the attack damage and 12.0 as the attack speed, and the item is
     * placed in item group field_78040_i.
     */
    public NetherPickAxeItem(ToolMaterial material) {
        super(material, 3, 12.0F, new Item.Properties().func_200916_a(ItemGroup.field_78040_i));
        // The model property is registered only on the client, matching the client-only marking on
        // updateProperty.
        DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
            this.updateProperty();
        });
        this.propertyCounter = 0;

    }
}
