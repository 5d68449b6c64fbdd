package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.cfop.EnumConstCfopCodigo;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatInfCbsIbs;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaExportacao;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;

import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;
import mentorcore.tools.DateUtil;

/**
 * Panel for one item of an own-issued invoice. It takes part in the parent controller's new, edit,
 * confirm, cancel and delete hooks, and validates the item before it is saved.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private ContatoButton btnCalcularAnalise;
    private ContatoComboBox cmbClassificacaoVendas;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbUnidadeMedida;
    private SearchEntityFrame pnlAjusteEstoque;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlMarketing;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoLongTextField txtIdContaGerencial;
    private ContatoTextField txtIncidenciaICMS;
    private ContatoTextField txtIncidenciaIPI;
    private ContatoTextField txtIncidenciaPisCofins;
    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;
    private ContatoTextField txtInfAdItem;
    private ContatoDoubleTextField txtValorCusto;
    private ContatoDoubleTextField txtValorUnitario;

    public boolean isValidBeforeSave(ItemNotaFiscalPropria vo) {
        // Só serão salvas as linhas as quais foram informadas os quantitativos
        removerGradesZeradas(vo);
        // Zero-quantity grades are already removed here, so the grade checks below see only lines
        // with quantities. An item whose grades were all zero fails the non-empty grade check when
        // the note is not manual.
        boolean retValue = false;
        retValue = TextValidation.validateRequired(vo.getProduto());
        if(ToolMethods.isNotNull(vo.getProduto()) && ToolMethods.isNotNull(vo.getProduto().getTipoMedicamento()) && !isStrWithData(vo.getProduto().getCodAnvisa())){
            DialogsHelper.showError("Produto sem o codigo ANVISA informado!");
        }

        // A stock-center type of 0 requires one stock center on the item itself. Type 1 instead
        // requires a stock center on every grade, which is checked in the grade loop below.
        if (vo.getTipoCentroEstoque() != null && vo.getTipoCentroEstoque().shortValue() == (short) 0) {
            retValue = TextValidation.validateRequired(vo.getCentroEstoque());
            if (!retValue) {
                DialogsHelper.showError("Campo centro estoque é obrigatório.");
                pnlCentroEstoque.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateRequired(vo.getModeloFiscal());
        if (!retValue) {
            DialogsHelper.showError("Campo modelo fiscal é obrigatório.");
            cmbModeloFiscal.requestFocus();
            return false;
        }
        if (StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null && StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1) {
            retValue = TextValidation.validateRequired(vo.getClassificacaoVendas());
            if (!retValue) {
                DialogsHelper.showError("Selecione a Classificação de Vendas!");
                cmbClassificacaoVendas.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateRequired(vo.getPlanoContaGerencial());
        if (!retValue) {
            DialogsHelper.showError("Campo Plano de Conta Gerencial é obrigatório.");
            txtIdContaGerencial.requestFocus();
            return false;
        }
        // Grade, unit value, lot and conversion rules apply only to notes that are not manual.
        // Manual notes skip straight to the general checks.
        if (!isNotaManual()) {
            retValue = (vo.getGradesNotaFiscalPropria() != null) && (!vo.getGradesNotaFiscalPropria().isEmpty());
            if (!retValue) {
                DialogsHelper.showError("Informe as quantidades das grades do produto.");
                return false;
            }
            retValue = ((vo.getValorUnitario() > 0.));
            if (!retValue) {
                DialogsHelper.showError("Campo valor unitário é obrigatório.");
                txtValorUnitario.requestFocus();
                return false;
            }
            // Per-grade lot and stock-center rules apply only when the fiscal model flags physical
            // stock movement.
            if (vo.getModeloFiscal().getMovimentacaoFisica() != null && vo.getModeloFiscal().getMovimentacaoFisica() == (short) 1) {
                for (GradeItemNotaFiscalPropria g : vo.getGradesNotaFiscalPropria()) {
                    retValue = TextValidation.validateRequired(g.getLoteFabricacao());
                    if (!retValue) {
                        DialogsHelper.showError("Campo Lote de Fabricação é obrigatório.");
                        return false;
                    }
                    if (vo.getTipoCentroEstoque() == (short) 1) {
                        retValue = TextValidation.validateRequired(g.getCentroEstoque());
                        if (!retValue) {
                            DialogsHelper.showError("Campo Centro de estoque é obrigatório.");
                            return false;
                        }
                    }
                    retValue = TextValidation.validateRequired(vo.getUnidadeMedida());
                    if (!retValue) {
                        DialogsHelper.showError("Informe a unidade de medida de entrada para o item " + vo.getProduto().getNome());
                        return false;
                    }
                    // A conversion factor is needed only when the item's unit differs from the
                    // product's own unit. With equal units, the factor is not checked.
                    retValue = vo.getUnidadeMedida().equals(vo.getProduto().getUnidadeMedida());
                    if (!retValue) {
                        retValue = vo.getFatorConversao() > 0;
                        if (!retValue) {
                            DialogsHelper.showError("Campo fator de conversão é obrigatório.");
                            txtFatorConversao.requestFocus();
                            return false;
                        }
                    }
                }
            }
        }

        retValue = TextValidation.validateRequired(vo.getModeloFiscal());
        if (!retValue) {
            DialogsHelper.showError("Campo modelo fiscal é obrigatório.");
            cmbModeloFiscal.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getUnidadeMedida());
        if (!retValue) {
            DialogsHelper.showError("Campo unidade de medida é obrigatório.");
            cmbUnidadeMedida.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getItemNotaLivroFiscal().getCfop());
        if (!retValue) {
            DialogsHelper.showError("Campo CFOP é obrigatório.");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getIncidenciaIcms());
        if (!retValue) {
            DialogsHelper.showError("Campo Incidencia de Icms é obrigatório.");
            txtIncidenciaICMS.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getIncidenciaIpi());
        if (!retValue) {
            DialogsHelper.showError("Campo Incidência de Ipi é obrigatório.");
            txtIncidenciaIPI.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getIncidenciaPisCofins());
        if (!retValue) {
            DialogsHelper.showError("Campo Incidência de Pis/Cofins é obrigatório.");
            txtIncidenciaPisCofins.requestFocus();
            return false;
        }
        retValue = validarIncidenciaPisCofins(vo);
        if (!retValue) {
            txtIncidenciaPisCofins.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getPlanoContaGerencial());
        if (!retValue) {
            DialogsHelper.showError("Campo Plano Conta Gerencial é obrigatório.");
            txtIdContaGerencial.requestFocus();
            return false;
        }
        retValue = validarLoteFabricacao(vo.getGradesNotaFiscalPropria());
        if (!retValue)
            return false;

        // Only the first nature of operation linked to the fiscal model is examined.
        if (vo.getModeloFiscal().getNaturezaOperacao() != null && !vo.getModeloFiscal().getNaturezaOperacao().isEmpty()) {
            NaturezaOperacaoModFiscal n = vo.getModeloFiscal().getNaturezaOperacao().get(0);

            if (n.getNaturezaOperacao().getEntradaSaida() == 2) {
                if (vo.getItemNotaLivroFiscal().getCfop() != null && vo.getItemNotaLivroFiscal().getCfop().getCfopDevolucaoVenda() != null
                    && vo.getItemNotaLivroFiscal().getCfop().getCfopDevolucaoVenda() == (short) 1 && (vo.getGradesNotaFiscalPropria().get(0).getValorCusto() <= 0.)) {
                    DialogsHelper.showError("O CFOP utilizado é de devolução de venda, porém não foi possível pesquisar um valor de custo válido para a devolução."
                        + "Informe este valor manualmente.");
                    txtValorCusto.requestFocus();
                    return false;
                }
            }
        }
        // Tratativa para nota fiscal contendo cfop de devolução
        retValue = getCFOPDevolucao(vo.getItemNotaLivroFiscal().getCfop());
        EnumConstNFeFinalidadeEmissao tipo = EnumConstNFeFinalidadeEmissao.get(getNaturezaOperacao().getFinalidadeEmNFe().getCodigo());
        if (tipo.isDevolucao() && !retValue) {
            DialogsHelper.showError("O CFOP informado não contempla notas de Devolução.");
            return false;
        }
        if (!tipo.isDevolucao() && retValue) {
            DialogsHelper.showError("O CFOP informado é usado somente em notas de Devolução.");
            return false;
        }
        // Returned IPI, whether as a percentage or an amount, is accepted only when the issuing
        // purpose is a return.
        if (!tipo.isDevolucao() && ((vo.getItemNotaLivroFiscal().getPercIpiDevolucao() > 0.) || (vo.getItemNotaLivroFiscal().getValorIpiDevolucao() > 0.))) {
            DialogsHelper.showError("O valor/percentual de IPI Devolvido só pode ser informado caso a finalidade de emissão da nota seja Devolução!");
            return false;
        }
        if (getNaturezaOperacao().getTipoMovimento() != null
            && getNaturezaOperacao().getTipoMovimento().getObrigarVincCRM() != null
            && getNaturezaOperacao().getTipoMovimento().getObrigarVincCRM() == (short) 1
            && vo.getRelacionamentoPessoa() == null) {
            DialogsHelper.showError("Informe o relacionamento/marketing vinculado a este movimento!");
            pnlMarketing.requestFocus();
            return false;
        }

        // The NCM is valid up to and including its end date. Only a movement date strictly after
        // that date is rejected.
        if (getDataMovimentacao() != null
            && vo.getProduto().getNcm() != null
            && vo.getProduto().getNcm().getDataFinal() != null
            && getDataMovimentacao().after(vo.getProduto().getNcm().getDataFinal())) {
            DialogsHelper.showError("O NCM do produto " + vo.getProduto().getIdentificador() + " - " + vo.getProduto().getNome()
                + " só pode ser utilizado até a data: " + DateUtil.dateToStr(vo.getProduto().getNcm().getDataFinal())
                + ". Verifique o cadastro do produto e altere seu NCM!");
            return false;
        }

        // For normal notes, a medicine product marked as a single lot must carry a lot number, a
        // manufacture date and an expiry date on the item.
        if(tipo.isNormal() && !ToolMethods.isNull(vo.getProduto().getTipoMedicamento()) && ToolMethods.isAffirmative(vo.getProduto().getLoteUnico())
            && (!ToolMethods.isStrWithData(vo.getNrLoteFabricacao()) || ToolMethods.isNull(vo.getDataFabricacao()) || ToolMethods.isNull(vo.getDataValidade()))){
            DialogsHelper.showError("Produtos de medicamento que são lotes únicos no sistema, devem ser informados os dados do lote de fabricação " +
                "na aba Outros/Medicamentos!");
            return false;

        }
        if (vo.getItemNotaLivroFiscal().getPercIpiDevolucao() > 100.0) {
            DialogsHelper.showError("O percentual de IPI Devolvido não pode ser maior que 100%!");
            return false;
        }
        if((vo.getItemNotaLivroFiscal().getValorIpiDevolucao() > 0.0) && !ToolMethods.isStrWithData(vo.getInfAdicionalItem())){
            DialogsHelper.showError("Se informado Valor de Ipi de Devolução, deverá ser informado o motivo da devolução no campo Inf. Adicional do Item!");
            txtInfAdItem.requestFocus();
            return false;
        }
        // Together with the next check, this keeps the ICMS ST change index above zero exactly
        // when the ICMS ST modality code is "4". Any other modality, or none, requires an index of
        // 0.
        if(vo.getModalidadeIcmsSt() != null && vo.getModalidadeIcmsSt().getCodigo().equals("4") && vo.getItemNotaLivroFiscal().getIndiceAlteracaoIcmsST() <= 0){
            DialogsHelper.showError("Se informado a Modalidade de Icms ST igual a 4-Margem de Valor Agregado (%), o indice de alteração deve ser maior que zero!");
            txtIndiceAlteracaoICMSST.requestFocus();
            return false;
        }
        if((vo.getModalidadeIcmsSt() == null || !vo.getModalidadeIcmsSt().getCodigo().equals("4")) && (vo.getItemNotaLivroFiscal().getIndiceAlteracaoIcmsST() > 0)){
            DialogsHelper.showError("Se informado a Modalidade de Icms ST diferente 4-Margem de Valor Agregado (%), o indice de alteração deve ser igual a zero!");
            txtIndiceAlteracaoICMSST.requestFocus();
            return false;
        }
        // This is an exact equality test. Any difference from the milk-analysis unit value,
        // however small, forces the analysis to be recalculated before saving.
        if(vo.getItemNotaPropriaAnaliseLeite() != null && !vo.getValorUnitario().equals(vo.getItemNotaPropriaAnaliseLeite().getValorUnitario())){
            DialogsHelper.showError("O valor unitário informado não está igual ao valor unitário da análise do leite. Recalcule a análise do leite!");
            btnCalcularAnalise.requestFocus();
            return false;
        }
        // An inventory adjustment is required only when three things hold together: the movement
        // type demands a ticket link, no adjustment is set, and the CFOP is one of the two
        // symbolic warehouse-return codes.
        if(getNaturezaOperacao().getTipoMovimento() != null
            && isEquals(getNaturezaOperacao().getTipoMovimento().getObrigarVincTicket(), EnumConstantsMentorSimNao.SIM.getValue())
            && !TextValidation.validateRequired(vo.getAjusteEstoque())
            && (vo.getItemNotaLivroFiscal().getCfop().getCodigo().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue())
            || vo.getItemNotaLivroFiscal().getCfop().getCodigo().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue()))){
            DialogsHelper.showError("Ajuste de Estoque é obrigatório!");
            pnlAjusteEstoque.getTxtIdentificadorCodigo().requestFocus();
            return false;
        }
        if (!validarObservacoesContribuinte(vo.getObsItemNotaPropriaContribuinte())) {
            DialogsHelper.showError("Complete os valores dinamicos das observações de contribuintes dos itens da nota.");
            return false;
        }
        if (!validarObservacoesIntFisco(vo.getObsItemNotaPropriaFisco())) {
            DialogsHelper.showError("Complete os valores dinamicos das observações de interesse do fisco dos itens da nota.");
            return false;
        }
        // Each export line needs two things. Its received NFe key must have exactly 44 characters
        // after trimming. Its export registration number is required, with at most 12 characters.
        // The drawback act is optional, but is limited to 11 characters. For example, " 123 "
        // counts as 3 characters.
        for(ItemNotaExportacao i : vo.getItensExportacao()){
            if(i.getChaveNFeRecExportacao() == null || i.getChaveNFeRecExportacao().trim().length() != 44){
                DialogsHelper.showError("O campo chave de acesso da NFe recebida para exportação deve ser informado e conter 44 caracteres!");
                return false;
            }
            if(i.getNrRegistroExportacao() == null || i.getNrRegistroExportacao().trim().length() > 12){
                DialogsHelper.showError("O campo Nr. Registro Exportação deve ser informado e conter até 12 caracteres!");
                return false;
            }
            if(i.getNrAtoConcessorioDrawback() != null && i.getNrAtoConcessorioDrawback().trim().length() > 11){
                DialogsHelper.showError("O campo Ato Concessorio de Drawback deve conter até 11 caracteres!");
                return false;
            }
        }
        // A missing CBS/IBS tax parameter blocks the save only under the billing option that
        // demands an error when no parameter exists.
        if(vo.getParamTribCbsIbsClass() == null && isEquals(EnumConstOpFatInfCbsIbs.INFORMAR_DAR_ERRO_SEM_PARAM.getValue(), StaticObjects.getOpcoesFaturamento().getInformarDadosReformaTributaria())){
            DialogsHelper.showError("Parametrizacao Tributaria CBS IBS nao informada!");
            return false;
        }
        // The referenced NFe key is optional. When it has text, it must have exactly 44 characters
        // after trimming.
        if(ToolMethods.isStrWithData(vo.getChaveNFeRef()) && vo.getChaveNFeRef().trim().length() != 44){
            DialogsHelper.showError("Campo Chave NFe do documento referenciado deve conter 44 caracteres!");
            return false;
        }
        return true;
    }

    @Override
    public BaseDAO getDAO() {
        return null;
    }

    @Override
    public void getFirstFocus() {
        if (!isLiberarTodosItens()){
            if (getNaturezaOperacao() != null && getNaturezaOperacao().getTipoEstoque() == (short) 0) {
                pnlCentroEstoque.requestFocus();
            }
         }
    }
}
