package mentor.gui.frame.rh.recisao;
import com.touchcomp.basementor.model.vo.BaseInssEscalonada;
import com.touchcomp.basementor.model.vo.CadastroRecisao;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EmissaoAvisoTrabalhado;
import com.touchcomp.basementor.model.vo.EsocIndicativoPensao;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.IntegracaoRecisaoContIntermitente;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.Rubricas2299;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.Timestamp;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;

/**
 * Swing panel for a termination record (Recisao): copies the form fields into a new Recisao,
 * deletes rows from the fixed-event and average tables, and recomputes termination dates when
 * focus leaves the dismissal date field.
 */
public class RecisaoNovaFrame
        extends BasePanel
        implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private Timestamp dataAtualizacao;
    private ContatoLongTextField txtIdentificador;
    private ContatoComboBox cmbTipoDeContrato;
    private ContatoDoubleTextField txtMedia13;
    private ContatoRadioButton rdbSemAviso;// Sem aviso previo
    private final static long EVENTO_LIQDUIDO = 1019L;
    private ContatoDoubleTextField txtNrAtestados;
    private Colaborador colaborador;
    List<EsocPreEvento> preEventosEsocial;
    private ContatoDoubleTextField txtLimiteEConsignado;
    private ContatoDoubleTextField txtBcInssRecisao;
    private ContatoCheckBox chcAlterarImpostoManual;
    private ContatoDoubleTextField txtBcGrrfIndenizado;
    private ContatoDateTextField txtDecIndenizados;
    private ContatoDoubleTextField txtFaltasFeriasVencidas;
    private ContatoCheckBox chkAvosManual;
    private ContatoCheckBox chcInformarDiasDSR;
    private ContatoDoubleTextField txtBcInssRecisao13;
    private ContatoDoubleTextField txtMulta40;
    private ContatoDoubleTextField txtDiasUteisDSR;
    private ContatoDoubleTextField txtMediaFerias;
    private ContatoDoubleTextField txtBcIrrfRecisao;
    private ContatoDoubleTextField txtMulta10;
    private ContatoDoubleTextField txtMulta20;
    private ContatoDoubleTextField txtAliqInssFerias;
    private ContatoDoubleTextField txtBcIrrfFerias;
    private ContatoCheckBox chkSabadoCompensado;
    private ContatoCheckBox chcRecisaoAcordo;
    private ContatoCheckBox chcRecisaoComplementar;
    private ContatoCheckBox chcRescisaoComplementarPorDissidio;
    private ContatoCheckBox chkJornadaCumpridaIntegral;
    private ContatoComboBox cmbIndicativoPensao;
    private ContatoComboBox cmbReposicaoVaga;
    private ContatoComboBox cmbTipoRecisao;
    private SearchEntityFrame pnlAvisoTrabalhado;
    private CentroCustoSearchFrame pnlCentroDeCusto;
    private ContatoRadioButton rdbAvisoIndenizado;
    private ContatoRadioButton rdbTrabalhado;
    private ContatoTable tblBaseInss;
    private ContatoTable tblConvocacaoIntermitente;
    private ContatoTable tblEventosFixos;
    private ContatoTable tblMediaFeriasVencidas;
    private ContatoTable tblMediaRecisao;
    private ContatoTable tblRubricas;
    private ContatoDoubleTextField txtAliqInssSalario;
    private ContatoDoubleTextField txtAliqIrrfFerias;
    private ContatoDoubleTextField txtAliquotaGrrfIndenizado;
    private ContatoDoubleTextField txtAliquotaGrrfSalario;
    private ContatoDoubleTextField txtAliquotaInssRecisao;
    private ContatoDoubleTextField txtAliquotaInssRecisao13;
    private ContatoDoubleTextField txtAliquotaIrrfRecisao;
    private ContatoDoubleTextField txtAliquotaIrrfRecisao13;
    private ContatoDoubleTextField txtAvosDecIndenizados;
    private ContatoDoubleTextField txtAvosDecMaternidade;
    private ContatoDoubleTextField txtAvosFeriasIndenizadas;
    private ContatoDoubleTextField txtBcGrrfSalario;
    private ContatoDoubleTextField txtBcInssFerias;
    private ContatoDoubleTextField txtBcInssSalario;
    private ContatoDoubleTextField txtBcIrrfAnterior;
    private ContatoDoubleTextField txtBcIrrfRecisao13;
    private ContatoDateTextField txtDataAfastamento;
    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTextField txtDataDemissao;
    private ContatoDateTextField txtDataFinalAviso;
    private ContatoDateTextField txtDataInicioAviso;
    private ContatoDateTextField txtDataPagamento;
    private ContatoDateTextField txtDataUltimaFerias;
    private ContatoDateTextField txtDataVencimentoGRRF;
    private ContatoDoubleTextField txtDescontos;
    private ContatoDoubleTextField txtDiasAviso;
    private ContatoDoubleTextField txtDiasContratoIntermitente;
    private ContatoDoubleTextField txtDiasFeriasProporcionais;
    private ContatoDoubleTextField txtDiasFeriasVencidas;
    private ContatoDoubleTextField txtFaltas;
    private ContatoDoubleTextField txtFaltasHoras;
    private ContatoDateTextField txtFeriasIndenizados;
    private ContatoDateTextField txtFeriasVencidasFinal;
    private ContatoDateTextField txtFeriasVencidasInicial;
    private ContatoDoubleTextField txtFolgasFeriadosDSR;
    private ContatoDoubleTextField txtMaiorSalario;
    private ContatoDoubleTextField txtMediaAviso;
    private ContatoDoubleTextField txtNrAvosDec;
    private ContatoDoubleTextField txtNrAvosFerias;

    @Override
    public void screenToCurrentObject() {

        // A new Recisao is built on every call, and it replaces currentObject at the end. The
        // identifier is copied only when it is positive, so an empty or zero field leaves vo
        // without one.
        Recisao vo = new Recisao();

        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0L)) {
            vo.setIdentificador(txtIdentificador.getLong());
        }

        vo.setDataDemissao(txtDataDemissao.getCurrentDate());
        vo.setDataFimAviso(txtDataFinalAviso.getCurrentDate());
        vo.setDataInicioAviso(txtDataInicioAviso.getCurrentDate());
        vo.setDataPagamento(txtDataPagamento.getCurrentDate());
        vo.setDataAfastamento(txtDataAfastamento.getCurrentDate());
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);

        vo.setCadastroRecisao((CadastroRecisao) cmbTipoRecisao.getSelectedItem());
        vo.setColaborador(colaborador);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());

        // The notice type is stored as a code: 0 when the indemnified radio is selected, 1 for
        // worked notice, 2 for no notice. If none of the three is selected, avisoIndenizado is not
        // set on the new object.
        if (rdbAvisoIndenizado.isSelected()) {
            vo.setAvisoIndenizado((short) 0);
        } else if (rdbTrabalhado.isSelected()) {
            vo.setAvisoIndenizado((short) 1);
        } else if (rdbSemAviso.isSelected()) {
            vo.setAvisoIndenizado((short) 2);
        }

        // These five dates were already set above. Setting them again writes the same field
        // values.
        vo.setDataDemissao(txtDataDemissao.getCurrentDate());
        vo.setDataFimAviso(txtDataFinalAviso.getCurrentDate());
        vo.setDataInicioAviso(txtDataInicioAviso.getCurrentDate());
        vo.setDataPagamento(txtDataPagamento.getCurrentDate());
        vo.setDataAfastamento(txtDataAfastamento.getCurrentDate());

        vo.setItemRescisao(tblEventosFixos.getObjects());
        // Every child row points back to the same vo. This back-reference is rebuilt on each call
        // because vo is a new instance every time. The same applies to the averages,
        // overdue-vacation averages, call-ups, rubrics, eSocial pre-events and stepped INSS base
        // loops below.
        for (Object obj : vo.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            item.setRecisao(vo);
        }

        vo.setMediaRecisao(tblMediaRecisao.getObjects());
        for (Object obj : vo.getMediaRecisao()) {
            MediaRecisaoColaborador media = (MediaRecisaoColaborador) obj;
            media.setRecisao(vo);
        }

        vo.setMediasFeriasVencidas(tblMediaFeriasVencidas.getObjects());
        // Overdue-vacation averages are linked through setRecisaoV, not setRecisao. This keeps
        // them apart from the termination averages, which use the same MediaRecisaoColaborador
        // type.
        for (MediaRecisaoColaborador media : vo.getMediasFeriasVencidas()) {
            media.setRecisaoV(vo);
        }

        // The vacancy replacement and contract type take the combo's tooltip text, not its
        // selected item.
        vo.setReposicaoVaga(cmbReposicaoVaga.getToolTipText());
        vo.setMaiorSalario(txtMaiorSalario.getDouble());
        vo.setNrAvosDec(txtNrAvosDec.getDouble());
        vo.setNrAvosFerias(txtNrAvosFerias.getDouble());
        vo.setNrDependentes(txtNrDepIrrf.getShort());

        vo.setBcInss(txtBcInssRecisao.getDouble());
        vo.setAliquotaInss(txtAliquotaInssRecisao.getDouble());
        vo.setVlrInss(txtValorInssRecisao.getDouble());

        vo.setBcIrrf(txtBcIrrfRecisao.getDouble());
        vo.setAliquotaIrrf(txtAliquotaIrrfRecisao.getDouble());
        vo.setVrlIrrf(txtValorIrrfRecisao.getDouble());

        // The FGTS base, rate and value on the main record are always written as zero here. The
        // FGTS figures the form does hold go into the GRRF and balance fields further down.
        vo.setBcFgts(0.0);
        vo.setAliquotaFgts(0.0);
        vo.setVrlFgts(0.0);
        vo.setVlrLiquido(txtVlrLiquido.getDouble());
        vo.setVlrDescontos(txtDescontos.getDouble());
        vo.setVlrProventos(txtProventos.getDouble());

        vo.setNrDiasTrabalhados(txtNrDiasTrabalhados.getDouble());
        vo.setNrFaltas(txtFaltas.getDouble());
        vo.setNumeroFaltasHoras(txtFaltasHoras.getDouble());
        vo.setNrDiasferiados(txtNrFeriados.getDouble());
        vo.setDiasAtestado(txtNrAtestados.getDouble());
        vo.setNrDiasFolgas(txtNrFolgas.getDouble());
        vo.setNrDescontoDSR(txtNrDescontoDSR.getDouble());
        vo.setBcInss13(txtBcInssRecisao13.getDouble());
        vo.setBcIrrf13(txtBcIrrfRecisao13.getDouble());
        vo.setAliquotaInss13(txtAliquotaInssRecisao13.getDouble());
        vo.setAliquotaIrrf13(txtAliquotaIrrfRecisao13.getDouble());
        vo.setVlrIrrf13(txtValorIrrfRecisao13.getDouble());
        vo.setVlrInss13(txtValorInssRecisao13.getDouble());
        vo.setTipoContrato(cmbTipoDeContrato.getToolTipText());
        // setarUltimaRemuneracao runs before txtUltimaRemuneracao is read, so the stored last
        // remuneration reflects whatever that call puts in the field.
        setarUltimaRemuneracao();
        vo.setUltimaRemuneracao(txtUltimaRemuneracao.getDouble());
        vo.setTotalMedia13(txtMedia13.getDouble());
        vo.setTotalMediaAviso(txtMediaAviso.getDouble());
        vo.setTotalMediaFerias(txtMediaFerias.getDouble());
        vo.setFaltasDescontoFerias(txtNrFaltasDescontoFerias.getDouble());
        vo.setRecisaoComplementar(chcRecisaoComplementar.isSelectedFlag());
        vo.setDataInicialFeriasVencidas(txtFeriasVencidasInicial.getCurrentDate());
        vo.setDataFinalFeriasVencidas(txtFeriasVencidasFinal.getCurrentDate());
        vo.setUltimaDataFerias(txtDataUltimaFerias.getCurrentDate());

        vo.setBcGrrfSalario(txtBcGrrfSalario.getDouble());
        vo.setBcGrrfIndenizado(txtBcGrrfIndenizado.getDouble());

        vo.setAliqGrrfIndenizado(txtAliquotaGrrfIndenizado.getDouble());
        vo.setAliqGrrfSalario(txtAliquotaGrrfSalario.getDouble());

        vo.setVlrGrrfIndenizado(txtValorGrrfIndenizado.getDouble());
        vo.setVlrGrrfsalario(txtValorGrrfSalario.getDouble());
        vo.setVlrSaldoFgts(txtSaldoFgtsAtual.getDouble());
        vo.setVlrTotalBaseMes(txtTotalBaseMes.getDouble());
        vo.setVlrMultaQuarentaPorCento(txtMulta40.getDouble());
        vo.setVlrMultaDezPorCento(txtMulta10.getDouble());
        vo.setEmissaoAviso((EmissaoAvisoTrabalhado) pnlAvisoTrabalhado.getCurrentObject());
        vo.setVlrTotalGrrf(txtTotalGrrf.getDouble());
        vo.setDiasDireitoFeriasProporcionais(txtDiasFeriasProporcionais.getDouble());
        vo.setDiasDireitoFeriasVencidas(txtDiasFeriasVencidas.getDouble());
        vo.setVlrFgtsMesAnterior(txtVlrFgtsMesAnterior.getDouble());
        vo.setNrQuota(txtNrQuota.getDouble());
        vo.setDiasAviso(txtDiasAviso.getDouble());
        vo.setJrnSemanalIntegral(chkJornadaCumpridaIntegral.isSelectedFlag());
        vo.setSabadoCompensado(chkSabadoCompensado.isSelectedFlag());

        vo.setBcInssSalario(txtBcInssSalario.getDouble());
        vo.setAliqInssSalario(txtAliqInssSalario.getDouble());
        vo.setVlrInssSalario(txtVlrInssSalario.getDouble());
        vo.setBcInssFerias(txtBcInssFerias.getDouble());
        vo.setAliqInssFerias(txtAliqInssFerias.getDouble());
        vo.setVlrInssFerias(txtVlrInssFerias.getDouble());
        vo.setBcIrrfFerias(txtBcIrrfFerias.getDouble());
        vo.setAliqIrrfFerias(txtAliqIrrfFerias.getDouble());
        vo.setVlrIrrfFerias(txtVlrIrrfFerias.getDouble());

        vo.setPercPensao(txtPercAlimenticia.getDouble());
        vo.setAlterarImpostoManual(chcAlterarImpostoManual.isSelectedFlag());
        vo.setVlrIrrfFeriasGozadas(txtVlrIRRFFeriasGozadas.getDouble());

        vo.setDiasUteisDRS(txtDiasUteisDSR.getDouble());
        vo.setDiasFolgasFeriadosDSR(txtFolgasFeriadosDSR.getDouble());
        vo.setInformarDiasDSR(chcInformarDiasDSR.isSelectedFlag());
        vo.setDataVencimentoGrrf(txtDataVencimentoGRRF.getCurrentDate());
        vo.setFaltasFeriasVencidas(txtFaltasFeriasVencidas.getDouble());
        vo.setComplementarComDissidio(chcRescisaoComplementarPorDissidio.isSelectedFlag());
        vo.setInformarAvosManualmente(chkAvosManual.isSelectedFlag());
        vo.setAvosDecIndenizados(txtAvosDecIndenizados.getDouble());
        vo.setAvosFeriasIndenizadas(txtAvosFeriasIndenizadas.getDouble());
        vo.setAvosDecMaternidade(txtAvosDecMaternidade.getDouble());
        vo.setBcIrrfAnterior(txtBcIrrfAnterior.getDouble());
        vo.setVlrIrrfAnterior(txtVlrIrrfAnterior.getDouble());
        vo.setInicioContagemDecIndenizado(txtDecIndenizados.getCurrentDate());
        vo.setInicioContagemFeriasInd(txtFeriasIndenizados.getCurrentDate());
        vo.setVlrMultaVintePorCentro(txtMulta20.getDouble());
        vo.setRecisaoPorAcordo(chcRecisaoAcordo.isSelectedFlag());
        vo.setIndicativoPensao((EsocIndicativoPensao) cmbIndicativoPensao.getSelectedItem());
        vo.setValorPensao(txtValorPensaoAlimenticia.getDouble());
        vo.setObservacoes(txtObservacao.getText());

        vo.setNumeroCertidaoObito(txtNumeroCertidaoObito.getText());
        vo.setNumeroProcTrabalhista(txtNumeroProcessoTrabalhista.getText());
        vo.setRubricas(tblRubricas.getObjects());
        vo.setDiasContratoIntermitente(txtDiasContratoIntermitente.getDouble());
        vo.setConvocacao(tblConvocacaoIntermitente.getObjects());
        for (IntegracaoRecisaoContIntermitente i : vo.getConvocacao()) {
            i.setRecisao(vo);
        }
        for (Rubricas2299 rubrica : vo.getRubricas()) {
            rubrica.setRecisao(vo);
        }

        // The eSocial pre-events are attached only when the list is non-empty. If it is null or
        // empty, vo keeps its default pre-event list and nothing is linked.
        if (preEventosEsocial != null && !preEventosEsocial.isEmpty()) {
            vo.setPreEventosEsocial(preEventosEsocial);
            for (EsocPreEvento esoc : preEventosEsocial) {
                esoc.setRecisao(vo);
            }
        }

        vo.setBaseInssEscalonada(tblBaseInss.getObjects());
        for (BaseInssEscalonada baseInssEscalonada : vo.getBaseInssEscalonada()) {
            baseInssEscalonada.setRecisao(vo);
        }
        vo.setCentroCusto((CentroCusto) pnlCentroDeCusto.getCurrentObject());

        vo.setPercDescontoEConsignado(txtLimiteEConsignado.getDouble());

        // currentObject is replaced only after all fields and back-references are filled in. If a
        // cast or getter throws first, the previous object stays in place.
        currentObject = vo;
    }


    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAORecisao();
    }

    @Override
    public void getFirstFocus() {
        txtNumReg.requestFocus();
    }

    @Override
    public void focusGained(FocusEvent e) {

    }

    /**
     * Screen reactions run only while isAllowAction() is true. Leaving the dismissal date
     * recomputes the termination dates. Leaving either avos field rebuilds currentObject from the
     * screen, so the typed count is captured right away.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (isAllowAction()) {
            // The listener is compared with the inner text component of the date field, because
            // focus events come from that component and not from the wrapper.
            if (e.getSource().equals(txtDataDemissao.getComponentDateTextField())) {
                setarDatasRecisao();
            } else if (e.getSource().equals(txtNrAvosDec)) {
                screenToCurrentObject();
            } else if (e.getSource().equals(txtNrAvosFerias)) {
                screenToCurrentObject();
            }
        }
    }

    /**
     * This deletes the selected rows from the termination averages table without any checks.
     */
    private void removerEventoMedia() {
        tblMediaRecisao.deleteSelectedRowsFromStandardTableModel(true);

    }

    @Override
    public void findFromPrimaryKey(Object key, boolean useClassFilter) {
        super.findFromPrimaryKey(key, true);
        createPanels();
    }

    /**
     * A selected fixed event can be deleted unless it is the net-pay event (event code
     * EVENTO_LIQDUIDO) or it came from a vacation item. In those two cases the reason is shown and
     * the row is kept. With nothing selected, this does nothing.
     */
    private void removerEventoFixo() {

        try {

            if (tblEventosFixos.getSelectedObject() != null) {
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) tblEventosFixos.getSelectedObject();
                // This follows the chain from the colaborador event to its calculation type to the
                // event code. The chain is assumed to be fully populated; a null link throws
                // NullPointerException, which the ExceptionService handler below does not catch.
                if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(EVENTO_LIQDUIDO)) {
                    throw new ExceptionService("Evento de liquido nao pode ser excluido.");
                } else if (item.getItemFeriasRescisao() != null) {
                    throw new ExceptionService("Evento originado de ferias. Nao pode ser excluido.");
                }
                tblEventosFixos.deleteSelectedRowsFromStandardTableModel(true);

            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }


}
