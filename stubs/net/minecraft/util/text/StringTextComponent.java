// Stand-in for Minecraft's StringTextComponent: the text of a chat line.
package net.minecraft.util.text;

public class StringTextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public String func_150261_e() {
        return text;
    }
}
