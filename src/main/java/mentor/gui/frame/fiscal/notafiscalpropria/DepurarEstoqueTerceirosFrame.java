/*
 * Builds an HTML table of a partner's third-party stock records dated up to a date, in date and
 * identifier order, and shows it with DocumentoHtml.mostrar. The movement and stock types only
 * appear in the heading and play no part in the query. Active and inactive records are both
 * listed, but only active ones count toward the balance shown at the end.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.Date;
import java.util.List;

import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;
import mentor.exception.FrameDependenceException;
import mentorcore.database.mentor.CoreBdUtil;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.data;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;

/**
 * Lists every third-party stock record of a partner up to a date (active or not, with the
 * document that created it) so the user can see why a balance is what it is.
 */
public class DepurarEstoqueTerceirosFrame {

    public static void openDialog(Pessoa parceiro, Date data, Object tipoMovimento, Object tipoEstoque) throws FrameDependenceException {
        // The query needs a partner, so a missing one is refused first.
        if (parceiro == null) {
            throw new FrameDependenceException("Informe o parceiro do estoque de terceiros.");
        }
        List<EstoqueTerceiros> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from EstoqueTerceiros e where e.pessoaParceiro = :parceiro and e.data <= :data order by e.data, e.identificador")
                .setParameter("parceiro", parceiro).setParameter("data", data != null ? data : new Date()).list();
        StringBuilder sb = new StringBuilder("<h3>Estoque de terceiros - ").append(esc(parceiro.getNome())).append("</h3><p>Tipo de movimento: ")
                .append(esc(tipoMovimento)).append(" - Tipo de estoque: ").append(esc(tipoEstoque)).append("</p>")
                .append("<table border='1' cellspacing='0' cellpadding='3'><tr><th>Id</th><th>Data</th><th>Origem</th><th>Quantidade</th><th>Ativo</th></tr>");
        double saldo = 0;
        for (EstoqueTerceiros e : l) {
            // A record is active when its deactivation flag is null or 0.
            boolean ativo = e.getDesativaMovTerceiros() == null || e.getDesativaMovTerceiros() == 0;
            // The third-party invoice grade takes precedence over the own-invoice grade; the
            // origin is empty when neither is set.
            String origem = e.getGradeItemNotaTerceiros() != null ? "NF terceiros, grade " + e.getGradeItemNotaTerceiros().getGradeCor()
                    : (e.getGradeItemNotaPropria() != null ? "NF propria, grade " + e.getGradeItemNotaPropria().getGradeCor() : "");
            sb.append("<tr><td>").append(e.getIdentificador()).append("</td><td>").append(data(e.getData())).append("</td><td>").append(esc(origem))
                    .append("</td><td>").append(e.getQuantidade()).append("</td><td>").append(ativo ? "Sim" : "Nao").append("</td></tr>");
            if (ativo && e.getQuantidade() != null) {
                // A record without estoqueTerceirosMae adds its quantity, and one with it
                // subtracts. For example, active records of 10 (no parent) and 4 (with a parent)
                // give a balance of 6.0.
                saldo += e.getEstoqueTerceirosMae() == null ? e.getQuantidade() : -e.getQuantidade();
            }
        }
        DocumentoHtml.mostrar("Depurar estoque de terceiros", sb.append("</table><p>Saldo ativo: ").append(saldo).append("</p>").toString());
    }
}
