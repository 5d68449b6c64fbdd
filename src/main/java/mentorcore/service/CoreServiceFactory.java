/*
 * Static getters that each pass one fixed name to ServiceResolver.get and return the application's
 * instance of whatever CoreService class that name resolves to. None of the getters holds state.
 * The name-to-class lookup is cached inside ServiceResolver, so only the first call for a name
 * searches for classes, and later calls only fetch the instance. A name with no matching class
 * makes the getter throw ExceptionService instead of returning null.
 */
package mentorcore.service;



/**
 * The core services, found like those of ServiceFactory (see ServiceResolver).
 */
public class CoreServiceFactory {

    /**
     * Every getter follows this shape. The string is the name part that ServiceResolver turns into
     * ServiceXxx and XxxService candidates, so a renamed service class must still fit one of those
     * forms for its string here.
     */
    public static CoreService getCoreServiceApuracaoValoresCooperado() {
        return ServiceResolver.get("ApuracaoValoresCooperado");
    }

    public static CoreService getCoreServiceCalculoInss() {
        return ServiceResolver.get("CalculoInss");
    }

    public static CoreService getServiceAliquotaSt() {
        return ServiceResolver.get("AliquotaSt");
    }

    public static CoreService getServiceAnaliseCredito() {
        return ServiceResolver.get("AnaliseCredito");
    }

    public static CoreService getServiceApuracaoAnaliseLeite() {
        return ServiceResolver.get("ApuracaoAnaliseLeite");
    }

    public static CoreService getServiceApuracaoCSLLIRPJ() {
        return ServiceResolver.get("ApuracaoCSLLIRPJ");
    }

    public static CoreService getServiceApuracaoPontoColaboradorFolha() {
        return ServiceResolver.get("ApuracaoPontoColaboradorFolha");
    }

    public static CoreService getServiceCFOP() {
        return ServiceResolver.get("CFOP");
    }

    public static CoreService getServiceCadastroRescisao() {
        return ServiceResolver.get("CadastroRescisao");
    }

    public static CoreService getServiceCnab() {
        return ServiceResolver.get("Cnab");
    }

    public static CoreService getServiceConferenciaNFTerceiros() {
        return ServiceResolver.get("ConferenciaNFTerceiros");
    }

    public static CoreService getServiceConvocacaoContratoInterminente() {
        return ServiceResolver.get("ConvocacaoContratoInterminente");
    }

    public static CoreService getServiceDevolucaoVendas() {
        return ServiceResolver.get("DevolucaoVendas");
    }

    public static CoreService getServiceESocialAux() {
        return ServiceResolver.get("ESocialAux");
    }

    public static CoreService getServiceGeracaoBoletoEnvioMassa() {
        return ServiceResolver.get("GeracaoBoletoEnvioMassa");
    }

    public static CoreService getServiceGradeCor() {
        return ServiceResolver.get("GradeCor");
    }

    public static CoreService getServiceGrupoProdutos() {
        return ServiceResolver.get("GrupoProdutos");
    }

    public static CoreService getServiceModeloFiscalICMSST() {
        return ServiceResolver.get("ModeloFiscalICMSST");
    }

    public static CoreService getServiceNotaFiscalPropriaCore() {
        return ServiceResolver.get("NotaFiscalPropriaCore");
    }

    public static CoreService getServicePagamentoDecTerceiroSalario() {
        return ServiceResolver.get("PagamentoDecTerceiroSalario");
    }

    public static CoreService getServiceParametrizacaoFinanceiraFolha() {
        return ServiceResolver.get("ParametrizacaoFinanceiraFolha");
    }

    public static CoreService getServicePeriodoEmissaoNFe() {
        return ServiceResolver.get("PeriodoEmissaoNFe");
    }

    public static CoreService getServiceRelPessoaContato() {
        return ServiceResolver.get("RelPessoaContato");
    }

    public static CoreService getServiceSaldoEstProprio() {
        return ServiceResolver.get("SaldoEstProprio");
    }

    /**
     * This is the only getter with a narrower return type. The cast fails with ClassCastException
     * if the class resolved for SefazNFe is a CoreService but not a ServiceSefazNFe. A class of
     * either candidate name in an earlier-tried package wins over this package's ServiceSefazNFe.
     */
    public static ServiceSefazNFe getServiceSefazNFe() {
        return (ServiceSefazNFe) ServiceResolver.get("SefazNFe");
    }

    public static CoreService getServiceSeguroCTeCliente() {
        return ServiceResolver.get("SeguroCTeCliente");
    }

    public static CoreService getServiceSituacaoDocumento() {
        return ServiceResolver.get("SituacaoDocumento");
    }

    public static CoreService getServiceTicketFiscal() {
        return ServiceResolver.get("TicketFiscal");
    }

    public static CoreService getServiceTitulo() {
        return ServiceResolver.get("Titulo");
    }

    /**
     * The package part of each candidate uses the name in lower case, so UF is looked up as
     * ServiceUF or UFService in packages such as mentor.service.impl.uf.
     */
    public static CoreService getServiceUF() {
        return ServiceResolver.get("UF");
    }
}
