// Stand-in for Minecraft's PlayerEntity: a player and the chat lines it got.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;

public class PlayerEntity extends LivingEntity {
    private final UUID uniqueID = UUID.randomUUID();
    public final List<String> receivedMessages = new ArrayList<>();

    public void func_145747_a(StringTextComponent message, UUID sender) {
        receivedMessages.add(message.func_150261_e());
    }

    public UUID func_110124_au() {
        return uniqueID;
    }
}
