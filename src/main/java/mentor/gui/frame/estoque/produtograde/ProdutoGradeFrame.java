/*
 * Edits the grade colour lines of a product inside the BasePanel framework. setProduto or
 * currentObjectToScreen loads the product, and produtoToScreen flattens the GradeCor lines of all
 * its ProdutoGrade entries into a read-only two-column table. The add-colours button opens a
 * colour finder and appends a GradeCor for each new colour to the first grade, creating that grade
 * if the product has none. Changes are made only on the in-memory product; screenToCurrentObject
 * hands it back as the current object, and getDAO points the framework at the Produto DAO.
 */
package mentor.gui.frame.estoque.produtograde;

import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;

import contato.swing.ContatoButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

/**
 * Grades (colours) of a product: the colours picked become the product's grade/colour lines, which
 * are saved with the product.
 */
public class ProdutoGradeFrame extends BasePanel {

    private final ContatoLabel lblProduto = new ContatoLabel();
    private final ContatoTable tblGrades = new ContatoTable();
    private Produto produto;

    public ProdutoGradeFrame() {
        setLayout(new BorderLayout());
        add(lblProduto, BorderLayout.NORTH);
        // The model starts empty; produtoToScreen replaces its rows each time.
        tblGrades.setModel(new StandardTableModel(new ArrayList()) {
            @Override
            public int getColumnCount() {
                return 2;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }

            @Override
            public Object getValueAt(int row, int column) {
                GradeCor g = (GradeCor) getObject(row);
                // Column 0 gives the line identifier and any other column gives the colour,
                // matching the column indexes of the column model below.
                return column == 0 ? g.getIdentificador() : g.getCor();
            }
        });
        StandardColumnModel cols = new StandardColumnModel();
        // Indexes 0 and 1 tie these headers to getValueAt; 8 and 25 are the widths passed to
        // criaColuna.
        cols.addColumn(cols.criaColuna(0, 8, true, "Id. Grade"));
        cols.addColumn(cols.criaColuna(1, 25, true, "Cor"));
        tblGrades.setColumnModel(cols);
        add(new JScrollPane(tblGrades), BorderLayout.CENTER);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        ContatoButton btnAdicionar = new ContatoButton();
        btnAdicionar.setText("Adicionar cores");
        btnAdicionar.addActionListener(e -> adicionarCores());
        botoes.add(btnAdicionar);
        add(botoes, BorderLayout.SOUTH);
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
        // Keeps the panel's current object and the local field on the same product, which
        // currentObjectToScreen and screenToCurrentObject depend on.
        this.currentObject = produto;
    }

    public void produtoToScreen() {
        lblProduto.setText(produto != null ? produto.getIdentificador() + " - " + produto.getNome() : "");
        // Rebuilt from scratch on each call, so the table mirrors the product's lists after
        // colours are added.
        List grades = new ArrayList();
        if (produto != null) {
            for (ProdutoGrade pg : produto.getGradesProduto()) {
                grades.addAll(pg.getGradesCores());
            }
        }
        ((StandardTableModel) tblGrades.getModel()).setObjects(grades);
    }

    private void adicionarCores() {
        if (produto == null) {
            DialogsHelper.showError("Primeiro, informe o produto.");
            return;
        }
        // When isAllowAction returns false nothing is changed and the user is told to edit the
        // record first.
        if (!isAllowAction()) {
            DialogsHelper.showError("Edite o registro para adicionar cores.");
            return;
        }
        List<Cor> cores = FinderFrame.find(DAOResolver.get("Cor"));
        // A cancelled or empty selection leaves the product untouched.
        if (cores == null || cores.isEmpty()) {
            return;
        }
        ProdutoGrade pg;
        // New colours always go to the first grade; when there is none, one is created and linked
        // both ways, to the product and into the product's list, before use.
        if (produto.getGradesProduto().isEmpty()) {
            pg = new ProdutoGrade();
            pg.setProduto(produto);
            produto.getGradesProduto().add(pg);
        } else {
            pg = produto.getGradesProduto().get(0);
        }
        for (Cor cor : cores) {
            // Duplicates are found with Cor.equals against the first grade's lines only, so a
            // colour already there is not added again; lines on other grades are not compared.
            boolean existe = pg.getGradesCores().stream().anyMatch(g -> cor.equals(g.getCor()));
            if (!existe) {
                GradeCor g = new GradeCor();
                g.setCor(cor);
                // Each new line is linked back to its grade as well as added to the grade's list.
                g.setProdutoGrade(pg);
                pg.getGradesCores().add(g);
            }
        }
        // Refreshes the table so the new lines show at once.
        produtoToScreen();
    }

    @Override
    public void currentObjectToScreen() {
        // The framework's current object is cast to Produto; any other type throws
        // ClassCastException.
        produto = (Produto) currentObject;
        produtoToScreen();
    }

    @Override
    public void screenToCurrentObject() {
        currentObject = produto;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("Produto");
    }
}
