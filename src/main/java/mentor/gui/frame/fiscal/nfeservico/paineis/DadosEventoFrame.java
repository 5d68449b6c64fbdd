/*
 * Panel with the four event tags. Dates are typed as plain text in the form the labels show, with
 * no parsing here.
 */
package mentor.gui.frame.fiscal.nfeservico.paineis;

/**
 * Event data of the service (NFS-e group atvEvento).
 */
public class DadosEventoFrame extends PainelDadosRps {

    public DadosEventoFrame() {
        addCampo("xNome", "Nome do evento", 40);
        addCampo("dtIni", "Data de início (aaaa-mm-dd)", 10);
        addCampo("dtFim", "Data de término (aaaa-mm-dd)", 10);
        addCampo("idAtvEvt", "Identificação da atividade", 30);
    }
}
