package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoDoubleTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;

public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlNcmItem;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDescontoPromo;
    private ContatoDoubleTextField txtPercDescontoRateado;
    private ContatoDoubleTextField txtPercDescontoTrib;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtPercDespAcessoriasInf;
    private ContatoDoubleTextField txtPercDespAcessoriasRateado;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercFreteRateado;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtPercSeguroRateado;
    private ContatoDoubleTextField txtValorAbSuframa;
    private ContatoDoubleTextField txtValorCusto;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDescontoInf;
    private ContatoDoubleTextField txtValorDescontoPromo;
    private ContatoDoubleTextField txtValorDescontoRateado;
    private ContatoDoubleTextField txtValorDescontoTrib;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorDespAcessoriasInf;
    private ContatoDoubleTextField txtValorDespAcessoriasRateado;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorFreteInf;
    private ContatoDoubleTextField txtValorFreteRateado;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtValorSeguroInf;
    private ContatoDoubleTextField txtValorSeguroRateado;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorTransfFiscal;
    private ContatoDoubleTextField txtValorUnitario;

    /**
     * Copies the item's values into the screen fields. The item must not be null. Its grades may
     * be null or empty; then only the cost fields are skipped.
     */
    private void valoresItemToScreen(ItemNotaFiscalPropria vo) {
        // Only the first grade is read for cost and fiscal transfer value. Other grades never
        // affect these two fields.
        if (vo.getGradesNotaFiscalPropria() != null && vo.getGradesNotaFiscalPropria().size() >= 1) {
            // If the first grade's cost is null, zero or negative, neither field is set, so both
            // keep their previous contents. The transfer value is copied whatever it holds,
            // because only the cost is tested.
            if (((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getValorCusto()!=null && ((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getValorCusto()>0d) {
                txtValorCusto.setDouble(((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getValorCusto());
                txtValorTransfFiscal.setDouble(((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getValorTransfFiscal());
            }
        }
        txtPercDesconto.setDouble(vo.getPercDesconto());
        txtPercDescontoPromo.setDouble(vo.getPercDescontoPromocional());
        txtPercDespAcessorias.setDouble(vo.getPercDespAcessoria());
        txtPercFrete.setDouble(vo.getPercFrete());
        txtPercSeguro.setDouble(vo.getPercSeguro());

        txtValorDesconto.setDouble(vo.getValorDesconto());
        txtValorDescontoPromo.setDouble(vo.getValorDescontoPromocional());
        txtValorDespAcessorias.setDouble(vo.getValorDespAcessoria());
        txtValorFrete.setDouble(vo.getValorFrete());
        txtValorSeguro.setDouble(vo.getVrSeguro());

        txtPercDescontoInf.setDouble(vo.getPercDescontoItemInf());
        txtPercDespAcessoriasInf.setDouble(vo.getPercDespAcessItemInf());
        txtPercFreteInf.setDouble(vo.getPercFreteItemInf());
        txtPercSeguroInf.setDouble(vo.getPercSeguroItemInf());

        txtValorDescontoInf.setDouble(vo.getValorDescontoItemInf());
        txtValorDespAcessoriasInf.setDouble(vo.getValorDespAcessItemInf());
        txtValorFreteInf.setDouble(vo.getValorFreteItemInf());
        txtValorSeguroInf.setDouble(vo.getValorSeguroItemInf());

        txtPercDescontoRateado.setDouble(vo.getPercDescontoRateado());
        txtPercDespAcessoriasRateado.setDouble(vo.getPercDespAcessRateado());
        txtPercFreteRateado.setDouble(vo.getPercFreteRateado());
        txtPercSeguroRateado.setDouble(vo.getPercSeguroRateado());

        txtValorDescontoRateado.setDouble(vo.getValorDescontoRateado());
        txtValorDespAcessoriasRateado.setDouble(vo.getValorDespAcessRateado());
        txtValorFreteRateado.setDouble(vo.getValorFreteRateado());
        txtValorSeguroRateado.setDouble(vo.getValorSeguroRateado());

        txtPercDescontoTrib.setDouble(vo.getPercDescontoTrib());
        txtValorDescontoTrib.setDouble(vo.getValorDescontoTrib());

        txtValorAbSuframa.setDouble(vo.getAbatimentoSuframa());

        txtValorUnitario.setDouble(vo.getValorUnitario());
        txtValorProduto.setDouble(vo.getVrProduto());
        txtValorServico.setDouble(vo.getVrServico());

        // The panel shows the entity only after currentObjectToScreen, so setCurrentObject must
        // come first.
        pnlCestItem.setCurrentObject(vo.getCest());
        pnlCestItem.currentObjectToScreen();

        pnlNcmItem.setCurrentObject(vo.getNcm());
        pnlNcmItem.currentObjectToScreen();

        // Fiscal values are filled last, after the item values above.
        valoresItemFiscalToScreen(vo);
    }

    /**
     * Updates the given grade objects in place and returns them in a new list. An empty input
     * gives an empty list. The input list must not be null.
     */
    public List<GradeItemNotaFiscalPropria> getGradesProduto(List grades, ItemNotaFiscalPropria vo) {
        List dados = new ArrayList();
        GradeItemNotaFiscalPropria g;
        for (Object o : grades) {
            g = (GradeItemNotaFiscalPropria) o;
            g.setItemNotaFiscalPropria(vo);
            // Every grade gets the same cost, read from the screen, which replaces any cost the
            // grade held.
            g.setValorCusto(txtValorCusto.getDouble());
            // Without a fiscal model, the grade keeps its current physical-movement value.
            if (vo.getModeloFiscal() != null) {
                g.setMovimentacaoFisica(vo.getModeloFiscal().getMovimentacaoFisica());
            }
            g.setCentroEstoque(vo.getCentroEstoque());
            g.setFatorConversao(vo.getFatorConversao());
            dados.add(g);
        }
        return dados;
    }

    @Override
    public void screenToCurrentObject() {
        // Recalculation runs before the item is built from the screen.
        calcularValores();
        this.currentObject = getItemScreenToCurrent();
    }

    @Override
    public boolean isValidBeforeSave() {
        // The current object must be an ItemNotaFiscalPropria, or the cast throws
        // ClassCastException.
        return isValidBeforeSave((ItemNotaFiscalPropria) this.currentObject);
    }

}
