/*
 * Panel with the six construction-work tags. The CEP field is sized for eight characters and, like
 * the others, is stored as typed.
 */
package mentor.gui.frame.fiscal.nfeservico.paineis;

/**
 * Construction works data of the service (NFS-e group obra).
 */
public class DadosObrasFrame extends PainelDadosRps {

    public DadosObrasFrame() {
        addCampo("cObra", "Código da obra (CNO/CEI)", 30);
        addCampo("inscImobFisc", "Inscrição imobiliária fiscal", 30);
        addCampo("CEP", "CEP da obra", 8);
        addCampo("xLgr", "Logradouro", 40);
        addCampo("nro", "Número", 10);
        addCampo("xBairro", "Bairro", 30);
    }
}
