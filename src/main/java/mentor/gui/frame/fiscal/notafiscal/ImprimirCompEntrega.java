/*
 * Builds one HTML page of delivery receipts and hands it to DocumentoHtml.mostrar under a fixed
 * title. Each invoice in the list adds one block. The block takes the number, issue date and total
 * value from the invoice, and the name and address from the recipient that
 * DocumentoHtml.destinatario returns; names pass through esc.
 */
package mentor.gui.frame.fiscal.notafiscal;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.List;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.data;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.endereco;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.valor;

/**
 * Delivery receipts (comprovante de entrega) of invoices: one per invoice, with the recipient,
 * address, invoice number, date and value, and fields for the receiver's signature.
 */
public class ImprimirCompEntrega {

    public void imprimirComprovanteEntrega(List notas) {
        StringBuilder sb = new StringBuilder();
        // The list is raw, so every element must be a NotaFiscalPropria or the cast fails. An
        // empty list still opens the document, with no receipts in it.
        for (Object o : notas) {
            NotaFiscalPropria nf = (NotaFiscalPropria) o;
            Pessoa dest = DocumentoHtml.destinatario(nf);
            sb.append("<h3>COMPROVANTE DE ENTREGA</h3><p>NF ").append(DocumentoHtml.numero(nf)).append(" de ")
                    .append(data(nf.getDataEmissaoNota())).append(" - valor ")
                    .append(valor(nf.getValoresNfPropria() != null ? nf.getValoresNfPropria().getValorTotal() : null)).append("</p><p>")
                    .append(esc(dest != null ? dest.getNome() : "")).append("<br>").append(endereco(dest))
                    .append("</p><p>Recebemos os produtos constantes da nota fiscal indicada.</p>")
                    .append("<p>Data: ____/____/______ &nbsp; Assinatura: ______________________________</p><hr>");
        }
        DocumentoHtml.mostrar("Comprovantes de Entrega", sb.toString());
    }
}
