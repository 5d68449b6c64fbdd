/*
 * Builds the HTML report of the number voiding shown on screen. The shown record must be an
 * InutilizacaoNumeracaoNFe; otherwise an error is shown and null is returned. The body is a field
 * and value table, built with the inherited cabecalho, linha, txt and data helpers, and closed at
 * the end with the body and html tags.
 */
package mentor.gui.frame.nfe.inutilizacaonumeracaonfe;

import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Report of the NF-e number voiding shown on the screen: company, model, series, range,
 * justification and the tax authority's answer (status, reason, protocol).
 */
public class RelatorioIndividualInutilizacaoFrame extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        Object o = getRegistroTela();
        // instanceof also rejects null, when nothing is on screen.
        if (!(o instanceof InutilizacaoNumeracaoNFe)) {
            DialogsHelper.showError("Primeiro selecione uma Inutilização de Numeração!");
            return null;
        }
        InutilizacaoNumeracaoNFe i = (InutilizacaoNumeracaoNFe) o;
        StringBuilder sb = new StringBuilder("<html><body><h2>Inutilização de Numeração de NF-e</h2>");
        sb.append(cabecalho("Campo", "Valor"));
        sb.append(linha("Identificador", i.getIdentificador()));
        sb.append(linha("Empresa", txt(i.getEmpresa())));
        sb.append(linha("Data", data(i.getDataCadastro())));
        sb.append(linha("Modelo", txt(i.getModeloDocFiscal())));
        sb.append(linha("Série", txt(i.getSerie())));
        // The range is shown as first and last number, e.g. 10 and 15 give "10 a 15".
        sb.append(linha("Numeração", i.getNumeroInicial() + " a " + i.getNumeroFinal()));
        sb.append(linha("Justificativa", txt(i.getJustificativa())));
        sb.append(linha("Status", txt(i.getStatus())));
        sb.append(linha("Motivo", txt(i.getMotivo())));
        sb.append(linha("Protocolo", txt(i.getNumProtocolo())));
        return sb.append("</table></body></html>").toString();
    }
}
