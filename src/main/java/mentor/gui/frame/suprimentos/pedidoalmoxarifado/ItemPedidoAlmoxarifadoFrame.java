/*
 * Panel that builds the list of items of a warehouse request. Callers push in the cost center and
 * the nature of operation through the setters, and load or read the items with setList and
 * getList. The add button turns the chosen product and quantity into an item that carries the
 * current cost center, and the table edits and removes rows in place. setCentroCusto has to be
 * called before items are added, or new items carry a null cost center.
 */
package mentor.gui.frame.suprimentos.pedidoalmoxarifado;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemPedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.ItemPedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.suprimentos.pedidoalmoxarifado.model.ItemPedidoAlmoxColumnModel;
import mentor.gui.frame.suprimentos.pedidoalmoxarifado.model.ItemPedidoAlmoxTableModel;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Items of a warehouse request: a product and quantity are added as an item (with the cost center
 * given by the request screen and the product's first colour/size grade), listed in a table where
 * quantity and note can be changed, and removed.
 */
public class ItemPedidoAlmoxarifadoFrame extends ContatoPanel {

    private final SearchEntityFrame pnlProduto = new SearchEntityFrame();
    private final ContatoDoubleTextField txtQuantidade = new ContatoDoubleTextField(4);
    private final ContatoButton btnAdicionar = new ContatoButton();
    private final ContatoButton btnRemover = new ContatoButton();
    private final ContatoLabel lblNaturezaOperacao = new ContatoLabel();
    private final ContatoTable tblItens = new ContatoTable();
    private CentroCusto centroCusto;
    private NaturezaOperacao naturezaOperacao;

    public ItemPedidoAlmoxarifadoFrame() {
        initComponents();
    }

    /**
     * Lays the panel out on a grid. The product search spans the first row. The quantity label and
     * field sit on rows one and two, with Add and Remove beside the field. The nature-of-operation
     * label is on row three and the table on row four. The table's cell is the only one with
     * weights, so it alone takes any extra space when the panel grows.
     */
    private void initComponents() {
        setLayout(new GridBagLayout());
        pnlProduto.setBaseDAO(DAOFactory.getInstance().getProdutoDAO());
        pnlProduto.getLblCustom().setText("Produto");
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 3;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 0);
        add(pnlProduto, gbc);

        ContatoLabel lblQuantidade = new ContatoLabel();
        lblQuantidade.setText("Quantidade");
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 0);
        add(lblQuantidade, gbc);
        txtQuantidade.setPreferredSize(new Dimension(100, 18));
        txtQuantidade.setMinimumSize(new Dimension(100, 18));
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 5, 0, 0);
        add(txtQuantidade, gbc);

        btnAdicionar.setText("Adicionar");
        btnAdicionar.addActionListener(e -> adicionarItem());
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 5, 0, 0);
        add(btnAdicionar, gbc);

        btnRemover.setText("Remover");
        // Remove acts on whatever rows are selected in the table and needs no product or quantity
        // input.
        btnRemover.addActionListener(e -> tblItens.deleteSelectedRowsFromStandardTableModel(true));
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 2;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 5, 0, 0);
        add(btnRemover, gbc);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.gridwidth = 3;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 0);
        add(lblNaturezaOperacao, gbc);

        // The table starts with an empty list, and setList replaces its rows later.
        tblItens.setModel(new ItemPedidoAlmoxTableModel(new ArrayList()));
        tblItens.setColumnModel(new ItemPedidoAlmoxColumnModel());
        // Puts the table in edit mode so the quantity and note columns can be changed; afterShow
        // applies this again each time the panel is shown.
        tblItens.setReadWrite();
        JScrollPane scroll = new JScrollPane(tblItens);
        scroll.setPreferredSize(new Dimension(700, 200));
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.gridwidth = 4;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(3, 5, 0, 5);
        add(scroll, gbc);
    }

    /**
     * Validates the input, builds the item and appends it to the table. If the product is missing,
     * or the quantity is null, zero or negative, it shows an error, moves focus to that field and
     * adds nothing. Example: a chosen product with quantity 2.5 gives an item with total 2.5 and,
     * if the product has a grade, one grade of 2.5.
     */
    private void adicionarItem() {
        Produto produto = pnlProduto.getCurrentObject();
        Double quantidade = txtQuantidade.getDouble();
        if (produto == null) {
            ContatoDialogsHelper.showError("Informe o Produto!");
            pnlProduto.requestFocus();
            return;
        }
        if (quantidade == null || quantidade <= 0) {
            ContatoDialogsHelper.showError("Informe uma quantidade maior que zero!");
            txtQuantidade.requestFocus();
            return;
        }
        ItemPedidoAlmoxarifado item = new ItemPedidoAlmoxarifado();
        item.setProduto(produto);
        item.setQuantidadeTotal(quantidade);
        // Uses whatever cost center was last passed to setCentroCusto, which may be null; later
        // calls to it do not reach items already in the table.
        item.setCentroCusto(centroCusto);
        // A product without any colour/size grade gets an item with no grade entries.
        GradeCor gradeCor = getPrimeiraGradeCor(produto);
        if (gradeCor != null) {
            GradeItemPedidoAlmoxarifado grade = new GradeItemPedidoAlmoxarifado();
            grade.setGradeCor(gradeCor);
            grade.setQuantidade(quantidade);
            // The grade points back to its item and is added to the item's list, so both sides of
            // the link are filled before the item is listed.
            grade.setItemPedidoAlmoxarifado(item);
            item.getGradesItensAlmoxarifado().add(grade);
        }
        tblItens.addRow(item);
        // The inputs are cleared only after a successful add, so after a validation error the
        // user's input stays for correction.
        pnlProduto.clear();
        txtQuantidade.setDouble(null);
    }

    /**
     * Queries the grades linked to the product through its product grade, sorted by identifier,
     * and fetches at most one row, so the lowest identifier wins. Returns null when the product
     * has no grade.
     */
    private GradeCor getPrimeiraGradeCor(Produto produto) {
        List list = CoreBdUtil.getInstance().getSession()
                .createQuery("select g from GradeCor g where g.produtoGrade.produto = :produto order by g.identificador")
                .setParameter("produto", produto)
                .setMaxResults(1)
                .list();
        return list.isEmpty() ? null : (GradeCor) list.get(0);
    }

    /**
     * Returns a new list holding the table's current objects, including edits made in the cells;
     * adding to or removing from it does not change the table.
     */
    public List getList() {
        return new ArrayList(tblItens.getObjects());
    }

    /**
     * Replaces all rows; a null list leaves the table empty.
     */
    public void setList(List list) {
        tblItens.clear();
        if (list != null) {
            tblItens.addRows(list, false);
        }
    }

    /** Selects the first item, if any. */
    public void first() {
        if (tblItens.getRowCount() > 0) {
            tblItens.setSelectRows(0, 0);
        }
    }

    /** Selects the row of the given item; null (or an item not listed) clears the selection. */
    public void setCurrentObject(Object item) {
        // indexOf matches by equals against the model's list, so the index found is in model
        // order.
        int row = item != null ? tblItens.getObjects().indexOf(item) : -1;
        if (row >= 0) {
            // Converting to the view index makes the right row get selected when the table is
            // sorted or filtered.
            int view = tblItens.convertRowIndexToView(row);
            tblItens.setSelectRows(view, view);
        } else {
            tblItens.clearSelection();
        }
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    /** The request's nature of operation, shown above the items. */
    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
        lblNaturezaOperacao.setText(naturezaOperacao != null ? "Natureza de Operação: " + naturezaOperacao : "");
    }

    /**
     * Clears only the input fields; the listed items stay.
     */
    public void clearScreen() {
        pnlProduto.clear();
        txtQuantidade.setDouble(null);
    }

    /**
     * Applies edit mode again each time the panel is shown.
     */
    public void afterShow() {
        tblItens.setReadWrite();
    }
}
