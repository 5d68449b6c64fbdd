/*
 * Edits one order item at a time against the list of items that the order screen shares with this
 * panel. newAction and currentObjectToScreen fill the fields. The focus listener keeps the
 * discount pair and the total consistent while typing. screenToCurrentObject copies the fields
 * into the item and its single grade line, and isValidBeforeSave then checks that item. After an
 * item is confirmed or deleted, the hooks call back into the PedidoFrame given by setPedido so the
 * order's totals and item table follow the list.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFaturamentoOp;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfaturamento.HelperOpcoesFaturamento;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;

import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.vendas.pedido_1.util.UtilPedido;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;

/**
 * Item panel of the order: product, grade, quantity, unit price, discount and commission of one
 * item; its toolbar adds, edits and removes items of the order's list. The item total is
 * quantity x unit price less the discount, kept in step as the values are typed.
 */
public class ItemPedidoFrame extends BasePanel implements ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete {

    private final ContatoToolbarItens1 contatoToolbarItens1;
    private final ProdutoSearchFrame pnlProduto = new ProdutoSearchFrame();
    private final ContatoComboBox cmbGradeCor = new ContatoComboBox();
    private final ContatoDoubleTextField txtQuantidade = new ContatoDoubleTextField(6);
    private final ContatoDoubleTextField txtValorUnitario = new ContatoDoubleTextField(6);
    private final ContatoDoubleTextField txtPercDesconto = new ContatoDoubleTextField(4);
    private final ContatoDoubleTextField txtValorDesconto = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtPercComissao = new ContatoDoubleTextField(4);
    private final ContatoDoubleTextField txtValorTotal = new ContatoDoubleTextField(2);
    /**
     * Order screen that gets called back after items change; while it is null, confirms and
     * deletes only touch the list.
     */
    private PedidoFrame pedido;
    /**
     * Movement date written onto the item's grade line on every save; it stays null until
     * setDataMovimentacao is called.
     */
    private Date dataMovimentacao;
    /**
     * Which discount field was typed last: true for the value, false for the percentage.
     * screenToCurrentObject uses it to decide which of the two is derived from the other.
     */
    private boolean descontoPorValor = true;

    public ItemPedidoFrame() {
        contatoToolbarItens1 = new ContatoToolbarItens1(this);
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 7;
        add(contatoToolbarItens1, c);
        c.gridy = 1;
        add(pnlProduto, c);
        String[] titulos = {"Grade", "Quantidade", "Valor Unitário", "% Desconto", "Valor Desconto", "% Comissão", "Valor Total"};
        JComponent[] campos = {cmbGradeCor, txtQuantidade, txtValorUnitario, txtPercDesconto, txtValorDesconto, txtPercComissao, txtValorTotal};
        // Places each label over its field. Grade sits alone on rows 2–3 and spans the full width,
        // because gridwidth is still 7 on the first pass. For i=1..3, gridy = 2+(i+2)/3*2 gives 4
        // and gridx = (i-1)%3 gives 0,1,2. For i=4..6, gridy gives 6 and gridx wraps to 0,1,2.
        for (int i = 0; i < campos.length; i++) {
            c.gridx = Math.max(0, i - 1) % 3;
            c.gridy = 2 + (i + 2) / 3 * 2;
            add(new JLabel(titulos[i]), c);
            c.gridy++;
            // The grade combo keeps its natural size; only the numeric fields get a fixed 110x18
            // box.
            if (i > 0) {
                campos[i].setMinimumSize(new Dimension(110, 18));
                campos[i].setPreferredSize(new Dimension(110, 18));
            }
            add(campos[i], c);
            c.gridwidth = 1;
        }
        // The total is only ever written by calcularValorTotal or from the stored item, never
        // typed.
        txtValorTotal.setReadOnly();
        FocusAdapter recalc = new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Only leaving one of the two discount fields changes the remembered direction.
                // Leaving quantity or unit price keeps it.
                if (e.getSource() == txtValorDesconto || e.getSource() == txtPercDesconto) {
                    descontoPorValor = e.getSource() == txtValorDesconto;
                }
                // The recalculation direction comes from the field just left, not from the
                // remembered flag. Leaving the discount value derives the percentage from it.
                // Leaving any other field, quantity included, recomputes the discount value from
                // the percentage.
                calcularValorTotal(e.getSource() == txtValorDesconto);
            }
        };
        txtQuantidade.addFocusListener(recalc);
        txtValorUnitario.addFocusListener(recalc);
        txtPercDesconto.addFocusListener(recalc);
        txtValorDesconto.addFocusListener(recalc);
        // Only a change made through the product search reloads the grade list; objectChanged does
        // nothing.
        pnlProduto.addEntityChangedListener(new EntityChangedListener() {
            @Override
            public void objectChanged(Object change, Object source) {
            }

            @Override
            public void objectFindChanged(Object change, Object source) {
                carregarGrades();
            }
        });
    }

    /**
     * Total = quantity x unit price - discount; the discount follows the percentage, or the
     * percentage follows the discount value when that was the field typed.
     */
    private void calcularValorTotal(boolean descontoPorValor) {
        // Blank fields count as zero through nvl, so the gross value is 0 until both quantity and
        // price are typed.
        double bruto = nvl(txtQuantidade.getDouble()) * nvl(txtValorUnitario.getDouble());
        if (descontoPorValor) {
            // Percentage = discount / gross x 100, rounded to two places. Example: 25 off a gross
            // of 125 gives round(2000)/100 = 20.0. A zero gross yields 0 instead of dividing by
            // zero.
            txtPercDesconto.setDouble(bruto > 0 ? Math.round(nvl(txtValorDesconto.getDouble()) / bruto * 10000.0) / 100.0 : 0.0);
        } else {
            // The discount value is rounded to cents: bruto x perc is the discount in cents.
            // Example: gross 125 at 10% gives round(1250)/100 = 12.5.
            txtValorDesconto.setDouble(Math.round(bruto * nvl(txtPercDesconto.getDouble())) / 100.0);
        }
        // The total is rounded to cents from the discount value as it now stands. Example: 125 −
        // 12.5 = 112.5.
        txtValorTotal.setDouble(Math.round((bruto - nvl(txtValorDesconto.getDouble())) * 100.0) / 100.0);
    }

    private void carregarGrades() {
        Produto p = (Produto) pnlProduto.getCurrentObject();
        List<GradeCor> grades = new ArrayList<>();
        if (p != null) {
            // Offers every colour grade of every grade of the product in one flat list. With no
            // product the combo gets an empty model.
            for (ProdutoGrade pg : p.getGradesProduto()) {
                grades.addAll(pg.getGradesCores());
            }
        }
        cmbGradeCor.setModel(new DefaultComboBoxModel(grades.toArray()));
    }

    @Override
    public void newAction() {
        ItemPedido item = new ItemPedido();
        item.setFatorConversao(1.0);
        // The new item is numbered one past the current list size, or 1 when there is no list yet.
        item.setNrSequencial(getList() != null ? getList().size() + 1 : 1);
        setCurrentObject(item);
        // Only the fields are cleared; the new item set just before stays the current object.
        clearScreen();
    }

    /**
     * Items are kept in the order's list by the item toolbar and saved with the order, so the
     * item actions touch no database.
     */
    @Override
    public void confirmAction() {
    }

    @Override
    public void editAction() {
    }

    /**
     * Once an item is in the order's list (or has left it), the order shares its accessory values
     * out again and recomputes its totals, the client and nature lock while items exist, and
     * the order's item list shows the items again.
     */
    @Override
    public void confirmBeforeAction() {
        if (pedido != null) {
            pedido.ratearValoresAcessorios(getList());
            pedido.enableDisableCliente();
            pedido.upgateTableItens();
        }
    }

    @Override
    public void deleteBeforeAction() {
        // The list is handed to UtilPedido.setarNrSequencial first, then the order gets the same
        // refresh as after a confirm.
        new UtilPedido().setarNrSequencial(getList());
        confirmBeforeAction();
    }

    @Override
    public void deleteAction() {
    }

    @Override
    public void cancelAction() {
    }

    @Override
    public void currentObjectToScreen() {
        ItemPedido item = (ItemPedido) getCurrentObject();
        // With no current item the fields are left as they are.
        if (item == null) {
            return;
        }
        pnlProduto.setCurrentObject(item.getProduto());
        pnlProduto.currentObjectToScreen();
        // Grades must be loaded before selecting one, or the combo would have no matching entry.
        carregarGrades();
        if (!item.getGradeItemPedido().isEmpty()) {
            // Only the first grade line is shown, matching the single line that
            // screenToCurrentObject maintains.
            cmbGradeCor.setSelectedItem(item.getGradeItemPedido().get(0).getGradeCor());
        }
        txtQuantidade.setDouble(item.getQuantidadeTotal());
        txtValorUnitario.setDouble(item.getValorUnitario());
        txtPercDesconto.setDouble(item.getPercDesconto());
        txtValorDesconto.setDouble(item.getValorDesconto());
        txtPercComissao.setDouble(item.getPercComissao());
        txtValorTotal.setDouble(item.getValorTotal());
        // A stored item is treated as discount-by-value. Saving without touching the discount
        // fields keeps its stored discount value and derives the percentage from it.
        descontoPorValor = true;
    }

    /**
     * The item takes the typed values and one grade line with the whole quantity.
     */
    @Override
    public void screenToCurrentObject() {
        ItemPedido item = (ItemPedido) getCurrentObject();
        if (item == null) {
            item = new ItemPedido();
            item.setFatorConversao(1.0);
            setCurrentObject(item);
        }
        // Recomputed before copying, so the saved percentage, discount value and total agree even
        // if no field lost focus.
        calcularValorTotal(descontoPorValor);
        item.setProduto((Produto) pnlProduto.getCurrentObject());
        item.setQuantidadeTotal(txtQuantidade.getDouble());
        item.setValorUnitario(txtValorUnitario.getDouble());
        item.setPercDesconto(txtPercDesconto.getDouble());
        item.setValorDesconto(txtValorDesconto.getDouble());
        item.setPercComissao(txtPercComissao.getDouble());
        // The gross value is stored unrounded, unlike the total, which is rounded to cents.
        item.setValorTotalBruto(nvl(txtQuantidade.getDouble()) * nvl(txtValorUnitario.getDouble()));
        item.setValorTotal(txtValorTotal.getDouble());
        GradeCor gc = (GradeCor) cmbGradeCor.getSelectedItem();
        // The first grade line is reused when it exists. A new line is created only on the item's
        // first save, so the item always ends with exactly one line carrying the whole quantity.
        GradeItemPedido g = item.getGradeItemPedido().isEmpty() ? new GradeItemPedido() : item.getGradeItemPedido().get(0);
        g.setGradeCor(gc);
        g.setQuantidade(item.getQuantidadeTotal());
        g.setItemPedido(item);
        g.setDataMovimentacao(dataMovimentacao);
        // The line is added only when the list was empty; a reused line is already in it.
        if (item.getGradeItemPedido().isEmpty()) {
            item.getGradeItemPedido().add(g);
        }
    }

    @Override
    public void clearScreen() {
        pnlProduto.clearScreen();
        cmbGradeCor.setModel(new DefaultComboBoxModel());
        txtQuantidade.clear();
        txtValorUnitario.clear();
        txtPercDesconto.clear();
        txtValorDesconto.clear();
        txtPercComissao.clear();
        txtValorTotal.clear();
    }

    @Override
    public boolean isValidBeforeSave() {
        // The checks read the item, not the fields, so they see values only after
        // screenToCurrentObject has copied them. The first failing check shows its message and
        // stops.
        ItemPedido item = (ItemPedido) getCurrentObject();
        if (item == null || item.getProduto() == null) {
            mentor.gui.dialogs.DialogsHelper.showError("Informe o produto do item.");
            return false;
        }
        if (item.getQuantidadeTotal() == null || item.getQuantidadeTotal() <= 0) {
            mentor.gui.dialogs.DialogsHelper.showError("Informe uma quantidade maior que zero.");
            return false;
        }
        if (item.getValorUnitario() == null || item.getValorUnitario() <= 0) {
            mentor.gui.dialogs.DialogsHelper.showError("Informe o valor unitário do item.");
            return false;
        }
        return true;
    }

    /**
     * Refuses an order with more items than the billing option QTD_MAXIMA_ITENS_PEDIDO_NOTA_FISCAL
     * allows on one invoice (0 or unset means no limit).
     */
    public void validarQtdMaximaItensPedidoNotaFiscal() throws ExceptionService {
        // The limit is read from the billing options as a Short. Example: with a limit of 30, a
        // 31st item makes this throw, while a limit of 0 or no option never does.
        Short max = (Short) CompOpcoes.getOption(getBean(HelperOpcoesFaturamento.class).build(StaticObjects.getOpcoesFaturamento()).getItens(),
                EnumConstOpFaturamentoOp.QTD_MAXIMA_ITENS_PEDIDO_NOTA_FISCAL, Short.class);
        if (max != null && max > 0 && getList() != null && getList().size() > max) {
            throw new ExceptionService("Quantidade de itens excede a quantidade máxima informada em Opções Faturamento.");
        }
    }

    public ContatoToolbarItens1 getContatoToolbarItens1() {
        return contatoToolbarItens1;
    }

    public void setPedido(PedidoFrame pedido) {
        this.pedido = pedido;
    }

    public PedidoFrame getPedido() {
        return pedido;
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
    }

    /**
     * Turns an empty field (null) into 0 for arithmetic.
     */
    private static double nvl(Double d) {
        return d != null ? d : 0.0;
    }
}
