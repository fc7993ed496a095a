/*
 * Entry class that Forge builds from the mod id. Its constructor sets the logger named after the
 * mod id to OFF, so every NetherPickAxe.LOGGER.debug call in the mod emits nothing.
 */
package mod.tesslandia.netherpickaxe;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;

@Mod(NetherPickAxe.MODID)
public class NetherPickAxe {
    public static final String MODID = "netherpickaxe";

    public static final Logger LOGGER = LogManager.getLogger(MODID);
    public NetherPickAxe() {
        Configurator.setLevel(NetherPickAxe.MODID, Level.OFF);

        LOGGER.debug("Created NetherPickAxe");
    }
}
