package mentorcore.utilities;

import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.clone.ToolClone;

/**
 * The shared utility objects of the core, one instance each (from the bean registry). A getter
 * is added here for each utility class as it is written.
 */
public class CoreUtilityFactory {

    public static UtilityFile getUtilityFile() {
        return Context.get(UtilityFile.class);
    }

    public static ToolClone getUtilityObjectBeans() {
        return Context.get(ToolClone.class);
    }

    public static UtilitySecurity getUtilitySecurity() {
        return Context.get(UtilitySecurity.class);
    }

    public static UtilityImportExportBI getUtilityImportExportBI() {
        return Context.get(UtilityImportExportBI.class);
    }

    public static UtilityOrdemCompra getUtilityOrdemCompra() {
        return Context.get(UtilityOrdemCompra.class);
    }
}
