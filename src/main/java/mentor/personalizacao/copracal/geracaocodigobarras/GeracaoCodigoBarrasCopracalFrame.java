/*
 * Swing panel that receives a product through setProduto and reads a numeric company prefix. When
 * the button is pressed, it builds a barcode for each colour grade that has an identifier and no
 * barcode yet. The new codes are added to the product's barcode list and the product is saved
 * through ServiceProdutoImpl. The text area lists each code created and each grade skipped because
 * its identifier is too long. If the save fails, only the codes added in that run are taken out of
 * the list, so the product held in memory keeps its previous barcodes.
 */
package mentor.personalizacao.copracal.geracaocodigobarras;

import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementorservice.service.impl.produto.ServiceProdutoImpl;

import contato.swing.ContatoButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

/**
 * Generates EAN-13 barcodes for the grades of a product that have none: the company GS1 prefix
 * typed, followed by the grade identifier (padded to 12 digits) and the check digit. The product is
 * saved with the new codes.
 */
public class GeracaoCodigoBarrasCopracalFrame extends BasePanel {

    private final ContatoTextField txtPrefixo = new ContatoTextField();
    private final ContatoTextArea txtResultado = new ContatoTextArea();
    private final ContatoLabel lblProduto = new ContatoLabel();
    private Produto produto;

    public GeracaoCodigoBarrasCopracalFrame() {
        setLayout(new BorderLayout());
        JPanel topo = new JPanel(new FlowLayout(FlowLayout.LEFT));
        topo.add(lblProduto);
        topo.add(new ContatoLabel("Prefixo GS1 da empresa"));
        txtPrefixo.setColumns(10);
        // This is only the initial text; gerar accepts any prefix of 1 to 10 digits.
        txtPrefixo.setText("789");
        topo.add(txtPrefixo);
        ContatoButton btnGerar = new ContatoButton();
        btnGerar.setText("Gerar códigos");
        btnGerar.addActionListener(e -> gerar());
        topo.add(btnGerar);
        add(topo, BorderLayout.NORTH);
        txtResultado.setEditable(false);
        add(new JScrollPane(txtResultado), BorderLayout.CENTER);
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
        // Passing null clears the label, and gerar then refuses to run until a product is set
        // again.
        lblProduto.setText(produto != null ? produto.getIdentificador() + " - " + produto.getNome() : "");
    }

    /** EAN-13 from 12 digits: the digits plus the GS1 check digit. */
    public static String ean13(String doze) {
        // Weights alternate 1,3,1,3 from the first character, and only the first 12 characters are
        // read; doze must hold at least 12 digits, or charAt throws or the sum is meaningless.
        int soma = 0;
        for (int i = 0; i < 12; i++) {
            soma += (doze.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        // Example: for 789000000001 the sum is 7 + 8*3 + 9 + 1*3 = 43, so the check digit is (10 -
        // 3) % 10 = 7, giving 7890000000017. The outer % 10 turns a sum such as 40 into check
        // digit 0 rather than 10.
        return doze + ((10 - soma % 10) % 10);
    }

    private void gerar() {
        // A null text becomes empty, so the prefix check below rejects it instead of throwing.
        String prefixo = txtPrefixo.getText() != null ? txtPrefixo.getText().trim() : "";
        if (produto == null) {
            DialogsHelper.showError("Primeiro, selecione um produto.");
            return;
        }
        // At most 10 digits, so at least 2 of the 12 positions are left for the grade identifier.
        if (prefixo.isEmpty() || prefixo.length() > 10 || !prefixo.chars().allMatch(Character::isDigit)) {
            DialogsHelper.showError("Informe o prefixo numérico da empresa (até 10 dígitos).");
            return;
        }
        StringBuilder sb = new StringBuilder();
        List<CodigoBarras> novos = new ArrayList<>();
        for (ProdutoGrade pg : produto.getGradesProduto()) {
            for (GradeCor g : pg.getGradesCores()) {
                // A grade counts as coded when any barcode of the product refers to it by equals.
                // This includes codes appended earlier in this loop, so a grade reached twice gets
                // only one code.
                boolean tem = produto.getCodigoBarras().stream().anyMatch(c -> g.equals(c.getGradeCor()));
                if (tem || g.getIdentificador() == null) {
                    continue;
                }
                String id = String.valueOf(g.getIdentificador());
                // Example: prefix 789 leaves 9 digits, so identifier 42 becomes 789000000042
                // before the check digit. An identifier with 10 digits is reported and skipped.
                int livre = 12 - prefixo.length();
                if (id.length() > livre) {
                    sb.append("Grade ").append(id).append(": identificador não cabe no código com este prefixo.\n");
                    continue;
                }
                String codigo = ean13(prefixo + String.format("%0" + livre + "d", g.getIdentificador()));
                CodigoBarras cb = new CodigoBarras();
                cb.setCodigoBarras(codigo);
                cb.setGradeCor(g);
                cb.setProduto(produto);
                produto.getCodigoBarras().add(cb);
                novos.add(cb);
                sb.append("Grade ").append(id).append(" (").append(g.getCor()).append("): ").append(codigo).append('\n');
            }
        }
        // sb is empty only when nothing was coded and nothing was reported. A run where every
        // candidate grade was too long still reaches the save, with no new codes.
        if (sb.length() == 0) {
            DialogsHelper.showInfo("Todas as grades do produto já possuem código de barras.");
            return;
        }
        try {
            // The instance returned by the save replaces the field, so later runs work on it.
            produto = getBean(ServiceProdutoImpl.class).saveOrUpdate(produto);
            txtResultado.setText(sb.toString());
        } catch (Exception ex) {
            // Removal compares by identity (==), so only the objects built in this run are
            // removed, even if an equal barcode was already in the list.
            produto.getCodigoBarras().removeIf(c -> novos.stream().anyMatch(n -> n == c));
            DialogsHelper.showError("Erro ao salvar os códigos de barras: " + ex.getMessage());
        }
    }
}
