/*
 * Hands out the core's utility objects through static getters, and each getter resolves its class
 * in the Context bean registry on every call. Nothing is cached or created here, so Context
 * decides which instance comes back and how long it lives. Callers reach shared helpers such as
 * UtilityFile or UtilityCFOP this way instead of constructing them.
 */
package mentorcore.utilities;

import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.clone.ToolClone;

import mentorcore.utilities.impl.empresa.UtilityEmpresa;
import mentorcore.utilities.impl.lotefabricacao.UtilityLoteFabricacao;
import mentorcore.utilities.impl.pedido.UtilityPedido;
import mentorcore.utilities.impl.titulos.UtilityTitulos;

/**
 * The shared utility objects of the core, one instance each (from the bean registry). A getter
 * is added here for each utility class as it is written.
 */
public class CoreUtilityFactory {

    public static UtilityJasperReports getUtilityJasperReports() {
        // Every getter below follows this pattern: a plain Context.get by class with no null
        // check, so an unregistered class yields whatever Context.get returns or throws.
        return Context.get(UtilityJasperReports.class);
    }

    public static UtilityManifestoCte getUtilityManifestoCte() {
        return Context.get(UtilityManifestoCte.class);
    }

    public static UtilityNotaFiscalTerceiros getUtilityNotaFiscalTerceiros() {
        return Context.get(UtilityNotaFiscalTerceiros.class);
    }

    public static UtilityFile getUtilityFile() {
        return Context.get(UtilityFile.class);
    }

    /**
     * Returns the ToolClone bean of the tools library rather than a class of this package.
     */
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

    /**
     * This getter, and those for pedido, titulos and empresa, return classes from the impl
     * sub-packages imported above.
     */
    public static UtilityLoteFabricacao getUtilityLoteFabricacao() {
        return Context.get(UtilityLoteFabricacao.class);
    }

    public static UtilityRpsNFSe getUtilityRpsNFSe() {
        return Context.get(UtilityRpsNFSe.class);
    }

    public static UtilityGeracaoNFPropria getUtilityGeracaoNFPropria() {
        return Context.get(UtilityGeracaoNFPropria.class);
    }

    public static UtilityLancamentosGerenciais getUtilityLancamentosGerenciais() {
        return Context.get(UtilityLancamentosGerenciais.class);
    }

    public static UtilityPedido getUtilityPedido() {
        return Context.get(UtilityPedido.class);
    }

    public static UtilityTitulos getUtilityTitulos() {
        return Context.get(UtilityTitulos.class);
    }

    public static UtilityCentroCusto getUtilityCentroCusto() {
        return Context.get(UtilityCentroCusto.class);
    }

    public static UtilityNFe getUtilityNFe() {
        return Context.get(UtilityNFe.class);
    }

    public static UtilityCFOP getUtilityCFOP() {
        return Context.get(UtilityCFOP.class);
    }

    public static UtilityNotaFiscalPropria getUtilityNotaFiscalPropria() {
        return Context.get(UtilityNotaFiscalPropria.class);
    }

    public static UtilityEmpresa getUtilityEmpresa() {
        return Context.get(UtilityEmpresa.class);
    }
}
