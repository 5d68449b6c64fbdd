package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercTableModel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionCalculoICMS;
import mentorcore.exceptions.ExceptionCalculoIPI;
import mentorcore.exceptions.ExceptionCalculoPisCofins;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaPropria;

/**
 * Swing panel for one item of a nota fiscal própria. It handles the grade table and splits an
 * existing item into a clone.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface,
        ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private UnidadeFatCliente unidadeFatCliente;

    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);
    private ContatoTable tblGradesProduto;

    /**
     * Ao clonar um item, o usuario divide a quantidade das grades do item original com o novo item,
     * e as informacoes adicionais do item original sao reescritas.
     */
    @Override public Object cloneObject(Object toClone) throws ExceptionService {
        try {
            ItemNotaFiscalPropria old = (ItemNotaFiscalPropria) toClone;
            ItemNotaFiscalPropria vo = new ItemNotaFiscalPropria();
            //Produto Novo
            vo.setProduto(old.getProduto());
            vo.setCentroEstoque(old.getCentroEstoque());
            vo.setModeloFiscal(old.getModeloFiscal());
            vo.setParamTribCbsIbsClass(old.getParamTribCbsIbsClass());
            vo.setGerarFinanceiro(old.getGerarFinanceiro());
            // This list comes from the grade table. informarGrades below replaces it with the
            // split grades whenever the user confirms the dialog.
            vo.setGradesNotaFiscalPropria(getGradesProduto(this.tblGradesProduto.getObjects(), vo));
            vo.setPlanoContaCred(old.getPlanoContaCred());
            vo.setPlanoContaDeb(old.getPlanoContaDeb());
            vo.setPlanoContaGerencial(old.getPlanoContaGerencial());
            vo.setUnidadeMedida(old.getUnidadeMedida());
            vo.setValorUnitario(old.getValorUnitario());
            vo.setVrServico(old.getVrServico());
            vo.setVrProduto(old.getVrProduto());
            vo.setPercDesconto(old.getPercDesconto());
            vo.setValorDesconto(old.getValorDesconto());
            vo.setPercFrete(old.getPercFrete());
            vo.setValorFrete(old.getValorFrete());
            vo.setPercSeguro(old.getPercSeguro());
            vo.setVrSeguro(old.getVrSeguro());
            vo.setIndicadorTotal(old.getIndicadorTotal());
            vo.setPercDespAcessoria(old.getPercDespAcessoria());
            vo.setValorDespAcessoria(old.getValorDespAcessoria());
            vo.setAbatimentoSuframa(old.getAbatimentoSuframa());
            vo.setIncidenciaIcms(old.getIncidenciaIcms());
            vo.setMotivoDesoneracaoIcms(old.getMotivoDesoneracaoIcms());
            vo.setIncidenciaIpi(old.getIncidenciaIpi());
            vo.setClasseEnquadramentoIpi(old.getClasseEnquadramentoIpi());
            vo.setIncidenciaPisCofins(old.getIncidenciaPisCofins());
            vo.setModalidadeIcms(old.getModalidadeIcms());
            vo.setModalidadeIcmsSt(old.getModalidadeIcmsSt());
            vo.setTipoDesconto(old.getTipoDesconto());
            vo.setTipoDespAcessoria(old.getTipoDespAcessoria());
            vo.setTipoFrete(old.getTipoFrete());
            vo.setTipoSeguro(old.getTipoSeguro());
            vo.setInfVrCustoManual(old.getInfVrCustoManual());
            vo.setNcm(old.getNcm());
            vo.setCest(old.getCest());
             
            ItemNotaLivroFiscal livroFiscal = new ItemNotaLivroFiscal();
            // The original item must already have its livro fiscal record, or the copy below
            // throws a NullPointerException.
            ItemNotaLivroFiscal itemLivro = old.getItemNotaLivroFiscal();
            livroFiscal.setAliquotaIcms(itemLivro.getAliquotaIcms());
            livroFiscal.setAliquotaIpi(itemLivro.getAliquotaIpi());
            livroFiscal.setCfop(itemLivro.getCfop());
            livroFiscal.setPercReducaoBCIcms(itemLivro.getPercReducaoBCIcms());
            // The apuration period indicator is always reset to 0.0 for the clone rather than
            // copied.
            livroFiscal.setIndPeriodoApuracao(0.0);
            livroFiscal.setValorTotal(itemLivro.getValorTotal());
            livroFiscal.setVrBcCalculoIcmsSt(itemLivro.getVrBcCalculoIcmsSt());
            livroFiscal.setVrCofins(itemLivro.getVrCofins());
            livroFiscal.setVrCofinsSt(itemLivro.getVrCofinsSt());
            livroFiscal.setVrDespAduaneira(itemLivro.getVrDespAduaneira());
            livroFiscal.setVrDifAliquota(itemLivro.getVrDifAliquota());
            livroFiscal.setVrFunrural(itemLivro.getVrFunrural());
            livroFiscal.setVrIcms(itemLivro.getVrIcms());
            livroFiscal.setVrIcmsIsento(itemLivro.getVrIcmsIsento());
            livroFiscal.setVrIcmsOutros(itemLivro.getVrIcmsOutros());
            livroFiscal.setVrIcmsSemAprov(itemLivro.getVrIcmsSemAprov());
            livroFiscal.setVrIcmsTributado(itemLivro.getVrIcmsTributado());
            livroFiscal.setVrIcmsDesonerado(itemLivro.getVrIcmsDesonerado());
            livroFiscal.setVrImpostoImportacao(itemLivro.getVrImpostoImportacao());
            livroFiscal.setVrInss(itemLivro.getVrInss());
            livroFiscal.setVrInssNaoRetido(itemLivro.getVrInssNaoRetido());
            livroFiscal.setVrIof(itemLivro.getVrIof());
            livroFiscal.setVrIpiComercio(itemLivro.getVrIpiComercio());
            livroFiscal.setVrIpiIndustria(itemLivro.getVrIpiIndustria());
            livroFiscal.setVrIpiIsento(itemLivro.getVrIpiIsento());
            livroFiscal.setVrIpiObservacao(itemLivro.getVrIpiObservacao());
            livroFiscal.setVrIpiOutros(itemLivro.getVrIpiOutros());
            livroFiscal.setVrIrrf(itemLivro.getVrIrrf());
            livroFiscal.setVrIss(itemLivro.getVrIss());
            livroFiscal.setVrLei10833(itemLivro.getVrLei10833());
            livroFiscal.setVrOutros(itemLivro.getVrOutros());
            livroFiscal.setVrPis(itemLivro.getVrPis());
            livroFiscal.setVrPisSt(itemLivro.getVrPisSt());
            livroFiscal.setVrIcmsSt(itemLivro.getVrIcmsSt());
            livroFiscal.setVrIpiTributado(itemLivro.getVrIpiTributado());
            livroFiscal.setVrBcCalculoIcms(itemLivro.getVrBcCalculoIcms());
            livroFiscal.setIndiceAlteracaoIcmsST(itemLivro.getIndiceAlteracaoIcmsST());
            livroFiscal.setAliquotaIcmsST(itemLivro.getAliquotaIcmsST());
            livroFiscal.setDescontoPadraoIcmsST(itemLivro.getDescontoPadraoIcmsST());
            livroFiscal.setVrPis(itemLivro.getVrPis());
            livroFiscal.setVrCofins(itemLivro.getVrCofins());
            livroFiscal.setItemNotaFiscalPropria(vo);
            vo.setItemNotaLivroFiscal(livroFiscal);
            // This must run after the modelo fiscal is set above, because each new grade reads its
            // movimentação física from it. It also lowers the original item's grade quantities and
            // total before taxes are calculated. If the calculation then fails, the original keeps
            // those lowered values. Cancelling the split dialog throws an ExceptionService, which
            // the generic handler below reports with its own message.
            informarGrades(vo, old.getGradesNotaFiscalPropria(), old);

            // Manual notes keep the copied livro fiscal values. Other notes recalculate taxes for
            // the clone's new quantities.
            if (!this.isNotaManual()) {

                new CalculosImpFiscaisNotaPropria().calcularImpostosFiscaisItNotaPropria(vo,
                        StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                        unidadeFatCliente, getSituacaoDocumento(),
                        StaticObjects.getLogedEmpresa(), getConsumidorFinal(),
                        StaticObjects.getOpcoesFaturamento(),
                        new Date(),
                        StaticObjects.getEmpresaContabil(),
                        StaticObjects.getOpcoesImpostosEmp(),
                        getNaturezaOperacao());

            }

            //Informacoes adicionais
            old.setInfAdicionalItemSistema(getInfAdSistema(old));
            // The original item's additional info has just been rebuilt, so it reflects its
            // reduced quantities.
            return vo;
        } catch (ExceptionCalculoIPI | ExceptionCalculoPisCofins | ExceptionCategoriaSTNotFound ex) {
            logger.error(ex);
            throw new ExceptionService(ex.getMessage());
        } catch (ExceptionService ex) {
            logger.error(ex);
            throw new ExceptionService("Erro ao calcular os impostos dos itens.");
        } catch (ExceptionCalculoICMS ex) {logger.error(ex.getClass(), ex);throw new ExceptionService(ex.getMessage());}
    }

    /**
     * Reloads the panel for the original item and repaints the grade table so the reduced
     * quantities show.
     */
    @Override public void cloneObject() {
        try {
            beforeEdit();
            tblGradesProduto.repaint();
        } catch (ExceptionService ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Splits each grade of the original item between the original and the clone. The dialog
     * returns pairs of {grade, quantity to move}, and each pair starts at 0.0. A null or empty
     * result counts as a cancel. Example: a grade of 10 with 4 moved gives the clone 4 and leaves
     * 6 on the original.
     */
    private void informarGrades(ItemNotaFiscalPropria vo, List<GradeItemNotaFiscalPropria> grade, ItemNotaFiscalPropria itemOld) throws ExceptionService {
        //Dividir a quantidade de cada grade
        List dividido = new ArrayList();
        for (Object elem : grade) {
            Object par[] = new Object[2];
            par[0] = elem;
            par[1] = 0.0;
            dividido.add(par);
        }
        // The second element of each returned pair must be a Double, or the cast below fails.
        dividido = DividirItemNotaPropriaFrame.showDialog(dividido);

        if ((dividido != null) && !dividido.isEmpty()) {
            List resultado = new ArrayList();
            Double qtdeTotalOld = 0.0;
            for (Object elem : dividido) {
                Object par[] = (Object[]) elem;
                GradeItemNotaFiscalPropria gradeOld = (GradeItemNotaFiscalPropria) par[0];
                GradeItemNotaFiscalPropria novaGrade = new GradeItemNotaFiscalPropria();
                novaGrade.setGradeCor(gradeOld.getGradeCor());
                novaGrade.setItemNotaFiscalPropria(vo);
                novaGrade.setLoteFabricacao(gradeOld.getLoteFabricacao());
                novaGrade.setMovimentacaoFisica(vo.getModeloFiscal().getMovimentacaoFisica());
                novaGrade.setQuantidade((Double) par[1]);

                gradeOld.setQuantidade(gradeOld.getQuantidade() - novaGrade.getQuantidade());
                qtdeTotalOld += gradeOld.getQuantidade();
                resultado.add(novaGrade);
            }
            // The original's total is the sum of its remaining grade quantities. The clone's total
            // is not set here.
            itemOld.setQuantidadeTotal(qtdeTotalOld);
            vo.setGradesNotaFiscalPropria(resultado);
        } else {
            throw new ExceptionService("Operação Cancelada.");
        }
    }

    /**
     * Only the third-party balance table model needs the partner. Other models ignore it.
     */
    public void setParceiro(Pessoa parceiro) {
        this.setParceiroTemp(parceiro);
        if (this.tblGradesProduto.getModel() instanceof GradeEstNotaSaldoTercTableModel) {

            ((GradeEstNotaSaldoTercTableModel) this.tblGradesProduto.getModel()).setParceiro(parceiro);

        }
    }
}
