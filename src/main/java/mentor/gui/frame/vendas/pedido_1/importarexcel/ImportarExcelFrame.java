/*
 * Reads the chosen spreadsheet and builds an unsaved order for the logged company dated now. Each
 * data line becomes one item with a single grade line. Lines whose product cannot be found are
 * collected and reported but do not stop the import. A read failure, or a sheet with no usable
 * line, ends in a FrameDependenceException.
 */
package mentor.gui.frame.vendas.pedido_1.importarexcel;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementortools.tools.excel.ToolExcel;
import com.touchcomp.basementortools.tools.excel.model.ExcelSheet;

import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.io.File;
import java.util.Date;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;
import mentor.service.StaticObjects;

/**
 * New order from a spreadsheet (.xlsx, or .csv separated by ';'): from the second line on, each
 * line is an item with the product id (column 1), the quantity (2) and the unit price (3); the
 * item takes the product's first grade. The order comes back unsaved for the user to complete
 * (client, conditions) and confirm; null when no file was chosen.
 */
public class ImportarExcelFrame {

    public static Pedido showDialog() throws FrameDependenceException {
        File f = ContatoFileChooserUtilities.getFileToLoad();
        // No file chosen, or a path that does not exist, returns null without any message.
        if (f == null || !f.exists()) {
            return null;
        }
        Pedido pedido = new Pedido();
        pedido.setEmpresa(StaticObjects.getLogedEmpresa());
        pedido.setDataEmissao(new Date());
        StringBuilder erros = new StringBuilder();
        try {
            ExcelSheet sheet = ToolExcel.read(f);
            int nr = 1;
            for (ExcelSheet.Row row : sheet.getRows()) {
                // Row index 0 is the header line and is skipped.
                if (row.getIndex() < 1) {
                    continue;
                }
                String id = row.getCell(0).asString();
                // Lines with an empty product cell are skipped silently, not reported.
                if (id == null || id.trim().isEmpty()) {
                    continue;
                }
                Produto p;
                try {
                    // A trailing ".0", as a numeric cell read as text can carry, is stripped
                    // before parsing the id. Example: "123.0" becomes 123. Text that is still not
                    // a number is treated as a product not found.
                    p = Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAOProduto(), Long.valueOf(id.trim().replaceAll("\\.0+$", "")));
                } catch (NumberFormatException ex) {
                    p = null;
                }
                if (p == null) {
                    // The reported line number is the index plus one, counting lines from 1 as the
                    // sheet shows them.
                    erros.append("Linha ").append(row.getIndex() + 1).append(": produto ").append(id).append(" não encontrado.\n");
                    continue;
                }
                GradeCor grade = null;
                // The item takes the first colour grade of the first product grade that has one;
                // it stays null when none has.
                for (ProdutoGrade pg : p.getGradesProduto()) {
                    if (!pg.getGradesCores().isEmpty()) {
                        grade = pg.getGradesCores().get(0);
                        break;
                    }
                }
                // Empty quantity or price cells become 0; no line is refused for that here.
                double qtd = row.getCell(1).asDouble() != null ? row.getCell(1).asDouble() : 0.0;
                double vu = row.getCell(2).asDouble() != null ? row.getCell(2).asDouble() : 0.0;
                ItemPedido item = new ItemPedido();
                item.setPedido(pedido);
                item.setNrSequencial(nr++);
                item.setProduto(p);
                item.setFatorConversao(1.0);
                item.setQuantidadeTotal(qtd);
                item.setValorUnitario(vu);
                // Gross value is quantity x price rounded to cents. Example: 3 x 3.3333 = 9.9999
                // gives round(999.99)/100 = 10.0.
                item.setValorTotalBruto(Math.round(qtd * vu * 100.0) / 100.0);
                // No discount is applied, so the total equals the gross value.
                item.setValorTotal(item.getValorTotalBruto());
                GradeItemPedido g = new GradeItemPedido();
                g.setItemPedido(item);
                g.setGradeCor(grade);
                g.setQuantidade(qtd);
                g.setDataMovimentacao(pedido.getDataEmissao());
                item.getGradeItemPedido().add(g);
                pedido.getItemPedido().add(item);
            }
        } catch (Exception ex) {
            throw new FrameDependenceException("Erro ao ler a planilha: " + ex.getMessage(), ex);
        }
        if (erros.length() > 0) {
            // Skipped lines are reported before the check below, so the user sees them even when
            // the import then fails.
            DialogsHelper.showBigInfo("Itens não importados:\n" + erros);
        }
        if (pedido.getItemPedido().isEmpty()) {
            // A sheet where every line was skipped yields no order.
            throw new FrameDependenceException("Nenhum item foi importado da planilha.");
        }
        return pedido;
    }
}
