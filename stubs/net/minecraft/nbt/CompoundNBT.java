// Stand-in for Minecraft's CompoundNBT: an item's tag, values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public int[] func_74759_k(String key) {
        Object value = values.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public void func_74783_a(String key, int[] value) {
        values.put(key, value);
    }
}
