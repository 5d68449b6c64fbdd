/*
 * Panel with the four public-purchase tags. The tags are the keys written to and read back from
 * the RPS text, so renaming one leaves already stored values unread.
 */
package mentor.gui.frame.fiscal.nfeservico.paineis;

/**
 * Public-administration purchase data of the service (NFS-e group compraGov).
 */
public class DadosCompraGovFrame extends PainelDadosRps {

    public DadosCompraGovFrame() {
        addCampo("indEntGov", "Tipo de ente governamental", 4);
        addCampo("tpOperGov", "Tipo de operação governamental", 4);
        addCampo("pRedutor", "Percentual de redução de alíquota", 10);
        addCampo("nContrato", "Número do contrato", 20);
    }
}
