package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementorservice.service.impl.notafiscalpropria.ServiceNotaFiscalPropriaImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoTabbedPane;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.frame.BasePanel;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.util.ExceptionUtilities;
import mentorcore.utilities.CoreUtilityFactory;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private Cfop cfop;
    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);
    private contato.swing.ContatoCheckBox chcNotaManualSemInterf;
    protected contato.swing.ContatoComboBox cmbCondicoesPagamento;
    private contato.swing.ContatoComboBox cmbIndicadorPresenca;
    protected contato.swing.ContatoComboBox cmbNaturezaOperacao;
    protected contato.swing.ContatoComboBox cmbSituacaoDocumento;
    private contato.swing.ContatoScrollPane scroolLivrosFiscais;
    private contato.swing.ContatoTable tblNotaTerceirosCtrc;
    protected contato.swing.ContatoTextField txtChaveNFE;
    private contato.swing.ContatoMaskTextField txtCodigoCfopTransp;
    private contato.swing.ContatoTextField txtDescricaoCfop;
    private contato.swing.ContatoLongTextField txtIdentificadorTranspRedespacho;

    private void pnlLivrosFiscaisComponentShown(java.awt.event.ComponentEvent evt) {
        tabbedNotaFiscalStateChanged(evt.getComponent());
    }

    private void txtDataEmissaoActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void tabbedNotaFiscalStateChanged(javax.swing.event.ChangeEvent evt) {
        tabbedNotaFiscalStateChanged(evt.getSource());
    }

    private void txtCNPJEnderecoRetiradaFocusLost(java.awt.event.FocusEvent evt) {
        mascaraCgcCPFEnderecoRetirada();
    }

    private void chcInfEnderecoRetiradaActionPerformed(java.awt.event.ActionEvent evt) {
        enabledDisablePnlEnderecoRetirada();
    }

    private void txtCNPJEnderecoEntregaFocusLost(java.awt.event.FocusEvent evt) {
        mascaraCgcCPFEnderecoEntrega();
    }

    private void chcInfEnderecoEntregaActionPerformed(java.awt.event.ActionEvent evt) {
        enabledDisablePnlEnderecoEntrega();
    }

    private void btnNovoLancGerActionPerformed(java.awt.event.ActionEvent evt) {
        btnNovoLancGerActionPerformed();
    }

    private void btnRemoverLancActionPerformed(java.awt.event.ActionEvent evt) {
        btnRemoverLancActionPerformed();
    }

    private void chcAlterarTituloPedidoActionPerformed(java.awt.event.ActionEvent evt) {
        habilitarCamposTitulo();
    }

    private void btnSetarTitulosDataFixaActionPerformed(java.awt.event.ActionEvent evt) {
        btnSetarTitulosDataFixaActionPerformed();
    }

    private void btnAdicionarPagamento1ActionPerformed(java.awt.event.ActionEvent evt) {
        recalcularVencimentos();
    }

    private void btnGerarLivrosActionPerformed(java.awt.event.ActionEvent evt) {
        btnGerarLivrosActionPerformed();
    }

    private void btnAvulsoActionPerformed(java.awt.event.ActionEvent evt) {
        addFreteAvulso();
    }

    private void btnAdicionarRPAActionPerformed(java.awt.event.ActionEvent evt) {
        addRPA();
    }

    private void tblNotaTerceirosCtrcMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON3) {
            if (tblNotaTerceirosCtrc.getSelectedObject() != null) {
                buildPopUpShowNotaTerceiroCtrc(evt.getX(), evt.getY());
            }
        }
    }

    private void txtIdentificadorTranspRedespachoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtIdentificadorTranspRedespacho.getLong() > 0) {
            findTrasportadorRedespacho(txtIdentificadorTranspRedespacho.getLong());
        }
    }

    private void btnPesquisarTranspRedespachoActionPerformed(java.awt.event.ActionEvent evt) {
        findTrasportadorRedespacho(null);
    }

    private void txtCodigoCfopTranspFocusLost(java.awt.event.FocusEvent evt) {

    }

    private void btnCfop1ActionPerformed(java.awt.event.ActionEvent evt) {
        btnCfop1ActionPerformed();
    }



    private void txtAliquotaIcmsServicoTransportadorComponentAdded(java.awt.event.ContainerEvent evt) {
    }

    private void txtInscricaoAnttPlacaReboque1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtParcelasFocusLost(java.awt.event.FocusEvent evt) {
        verificarParcelasMutantes();
    }

    private void cmbCondicoesPagamentoActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cmbMeioPagamentoItemStateChanged(java.awt.event.ItemEvent evt) {
        criarMeioPagamentoPadrao();
    }

    private void cmbPessoasAutorizadasItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cmbUfGuiaItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cmbTipoGuiaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void chcNotaManualSemInterfStateChanged(javax.swing.event.ChangeEvent evt) {
        pnlItensNota.setNotaManual(chcNotaManualSemInterf.isSelected());
    }

    private void chcNotaObraCivilActionPerformed(java.awt.event.ActionEvent evt) {
        mostrarDadosObraConstrucaoCivil();
    }

    private void chcNotaGeradaNFCeActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void tabbedNotaFiscalStateChanged(Object source) {
        
        ContatoTabbedPane ct = (ContatoTabbedPane) source;
        if (isAllowAction()) {
            if (ct != null && ct.getSelectedComponent() != null) {
                if (ct.getSelectedComponent().equals(scroolLivrosFiscais)) {
                    gerarAtualizarLivros();
                }
            }
        }
    }

    private void btnCfop1ActionPerformed() {
        cfop = (Cfop) finder(DAOFactory.getInstance().getDAOCfop());
        cfopToScreen();
    }

    private void cfopToScreen() {
        if (cfop != null) {
            initializeObject(DAOFactory.getInstance().getDAOCfop(), cfop, 1);
            txtCodigoCfopTransp.setText(cfop.getCodigo());
            txtDescricaoCfop.setText(cfop.getDescricao());
        } else {
            clearCfop();
        }
    }

    private void clearCfop() {
        txtCodigoCfopTransp.clear();
        txtDescricaoCfop.clear();
        cfop = null;
    }

    public NotaFiscalPropria salvarNotaFiscalPropria(NotaFiscalPropria vo) throws ExceptionService {
        currentObject = vo;
        confirmAction();
        return (NotaFiscalPropria) currentObject;
    }

    @Override
    public void confirmAction() throws ExceptionService {

        /**
         * Valida a quantidade maxima de itens na NFE 
         */
        pnlItensNota.validarQtdMaximaItensPedidoNotaFiscal();

        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            CoreUtilityFactory.getUtilityTitulos().validarTitulos(i.getCondicoesPagamento(), StaticObjects.getOpcaoFinanceira(), i.getTitulos());
        }

        criarTitulos();
        validarValorMinimoTitulos(vo);
        validarClienteFinanceiro(vo,vo.getUnidadeFatCliente());
        ordenarItensOrdemAlfabetica(vo);
        validarCentroCustoLancCtbGerecial(vo);
        verificarNFSemPagamento(vo);
        atualizarObservacoes(vo, false);

        try {

            if (StaticObjects.getEmpresaContabil() != null
                    && vo.getEmpresa().equals(StaticObjects.getEmpresaContabil().getEmpresa())
                    && (StaticObjects.getEmpresaContabil().getLancNotaPropria()) == 0) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("notaFiscalPropria", vo);
                currentObject = (NotaFiscalPropria) ServiceFactory.getServiceNotaFiscalPropria().execute(r, "salvarNotaAndContabilizar");
            } else {
                currentObject = ((ServiceNotaFiscalPropriaImpl) Context.get(ServiceNotaFiscalPropriaImpl.class)).saveOrUpdateOnly(vo);
                txtChaveNFE.setEditable(false);
            }

            saveArquivoXML(((NotaFiscalPropria) currentObject));

        } catch (ExceptionService ex) {
            if (ExceptionUtilities.findMessage(ex, "UNQ1_NOTA_PROPRIA")) {
                throw new ExceptionService("Ja existe uma nota cadastrada com este numero, serie, Modelo Fiscal e Empresa.");
            } else if (ExceptionUtilities.findMessage(ex, "ESTOQUE_BLOQUEADO")) {
                throw new ExceptionService("Alteracoes de estoque estao bloqueadas no periodo informado");
            } else {
                throw ex;
            }
        }

    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(getCmbNaturezaOperacao()) && cmbNaturezaOperacao.isEnabled()) {
            naturezaOperacaoStateChanged();
        } else if (e.getSource().equals(cmbCondicoesPagamento)) {
            cmbCondicoesPagamentoItemStateChanged();
        } else if (e.getSource().equals(cmbSituacaoDocumento)) {
            cmbSituacaoDocumentoItemStateChanged();
        } else if (e.getSource().equals(cmbIndicadorPresenca)) {
            cmbIndicadorPresencaItemStateChanged();
        }
    }

    @Override
    public void initializeObject(Object o) {
    }

}
