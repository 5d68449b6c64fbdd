package mentor.gui.frame.rh.recisao;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.Recisao;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.sql.Timestamp;
import java.util.List;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;

/**
 * Screen for a rescisão. It copies a Recisao record into its fields, tables and sub-panels, and
 * reacts to combo, radio button and focus events on its controls.
 */
public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    /**
     * Set from the loaded record each time currentObjectToScreen runs.
     */
    private Timestamp dataAtualizacao;
    private Colaborador colaborador;
    List<EsocPreEvento> preEventosEsocial;

    private void cmbReposicaoVagaItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cmbTipoDeContratoItemStaeChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * Changing the rescisão type runs verificarTipoRescisao so the screen follows the new type.
     */
    private void cmbTipoRecisaoItemStateChanged(java.awt.event.ItemEvent evt) {
        verificarTipoRescisao();
    }

    private void btnImprimirMedias13ActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirMediaDecimoTerceiro();
    }

    private void btnImprimirMediasAvisoActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirMediaAvisoIndenizado();
    }

    private void btnImprimirMediasFeriasActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirMediaFerias();
    }

    private void btnImprimirFeriasVencidasActionPerformed(java.awt.event.ActionEvent evt) {
        imprimirFeriasVencidas();
    }

    /**
     * All three aviso radio buttons call liberaTipoAviso, so the tipo de aviso controls follow
     * whichever option is chosen.
     */
    private void rdbTrabalhadoActionPerformed(java.awt.event.ActionEvent evt) {
        liberaTipoAviso();
    }

    private void rdbAvisoIndenizadoActionPerformed(java.awt.event.ActionEvent evt) {
        liberaTipoAviso();
    }

    private void rdbSemAvisoActionPerformed(java.awt.event.ActionEvent evt) {
        liberaTipoAviso();
    }

    private void cmbTipoAvisoItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * When the event code field loses focus, the event is looked up by that code.
     */
    private void txtCodigoEventoFocusLost(java.awt.event.FocusEvent evt) {
        getEventoPorCodigo();
    }

    /**
     * When the registration field loses focus, the colaborador is looked up by the typed text. The
     * search button passes null instead.
     */
    private void txtNumRegFocusLost(java.awt.event.FocusEvent evt) {
        buscarColaborador(txtNumReg.getText());
    }

    private void btnColaboradorActionPerformed(java.awt.event.ActionEvent evt) {
        buscarColaborador(null);
    }

    @Override
    public void currentObjectToScreen() {
        // Does nothing when no object is loaded, so the screen keeps its current contents.
        if (currentObject != null) {
            Recisao vo = (Recisao) currentObject;
            // The identifier is written only when it is positive. A new or unsaved record leaves
            // the field with whatever it already held.
            if ((vo.getIdentificador() != null) && (vo.getIdentificador() > 0)) {
                this.txtIdentificador.setLong(vo.getIdentificador());
            }
            vo.getCumprimentoAviso();
            // Assumes the record always has an empty and that empresa has a pessoa. Either being
            // null throws before any later field is filled.
            this.txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            dataAtualizacao = vo.getDataAtualizacao();
            this.txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // The colaborador is kept in a field before colaboradorToScreen runs, so that method
            // shows this record's worker and not the one loaded before.
            colaborador = vo.getColaborador();
            colaboradorToScreen();
            vo.getCumprimentoAviso();
            cmbIndicativoPensao.setSelectedItem(vo.getIndicativoPensao());
            txtValorPensaoAlimenticia.setDouble(vo.getValorPensao());
            cmbTipoRecisao.setSelectedItem(vo.getCadastroRecisao());
            // The pre-eventos list is only kept in the field and is not shown on screen here.
            // Other code reads it from the field.
            preEventosEsocial = vo.getPreEventosEsocial();
            this.cmbReposicaoVaga.setSelectedItem(vo.getReposicaoVaga());
            this.txtDataDemissao.setCurrentDate(vo.getDataDemissao());
            this.txtDataAfastamento.setCurrentDate(vo.getDataAfastamento());
            this.txtDataInicioAviso.setCurrentDate(vo.getDataInicioAviso());
            this.txtDataFinalAviso.setCurrentDate(vo.getDataFimAviso());
            this.txtDataPagamento.setCurrentDate(vo.getDataPagamento());
            // The false flag passed to addRows is used the same way for every table filled from
            // the record.
            this.tblMediaRecisao.addRows(vo.getMediaRecisao(), false);
            this.tblMediaFeriasVencidas.addRows(vo.getMediasFeriasVencidas(), false);
            this.tblEventosFixos.addRows(vo.getItemRescisao(), false);
            txtNrAvosDec.setDouble(vo.getNrAvosDec());
            txtMaiorSalario.setDouble(vo.getMaiorSalario());
            txtNrAvosFerias.setDouble(vo.getNrAvosFerias());
            txtNrDepIrrf.setShort(vo.getNrDependentes());
            txtBcInssRecisao.setDouble(vo.getBcInss());
            txtAliquotaInssRecisao.setDouble(vo.getAliquotaInss());
            txtValorInssRecisao.setDouble(vo.getVlrInss());
            txtBcIrrfRecisao.setDouble(vo.getBcIrrf());
            txtAliquotaIrrfRecisao.setDouble(vo.getAliquotaIrrf());
            txtValorIrrfRecisao.setDouble(vo.getVrlIrrf());
            txtVlrLiquido.setDouble(vo.getVlrLiquido());
            txtProventos.setDouble(vo.getVlrProventos());
            txtDescontos.setDouble(vo.getVlrDescontos());
            txtNrDiasTrabalhados.setDouble(vo.getNrDiasTrabalhados());
            txtFaltas.setDouble(vo.getNrFaltas());
            txtNrFeriados.setDouble(vo.getNrDiasferiados());
            txtNrAtestados.setDouble(vo.getDiasAtestado());
            txtNrFolgas.setDouble(vo.getNrDiasFolgas());
            txtNrDescontoDSR.setDouble(vo.getNrDescontoDSR());
            txtBcInssRecisao13.setDouble(vo.getBcInss13());
            txtAliquotaInssRecisao13.setDouble(vo.getAliquotaInss13());
            txtValorInssRecisao13.setDouble(vo.getVlrInss13());
            txtBcIrrfRecisao13.setDouble(vo.getBcIrrf13());
            txtAliquotaIrrfRecisao13.setDouble(vo.getAliquotaIrrf13());
            txtValorIrrfRecisao13.setDouble(vo.getVlrIrrf13());
            cmbTipoDeContrato.setSelectedItem(vo.getTipoContrato());
            txtUltimaRemuneracao.setDouble(vo.getUltimaRemuneracao());
            txtMediaFerias.setDouble(vo.getTotalMediaFerias());
            txtMediaAviso.setDouble(vo.getTotalMediaAviso());
            txtMedia13.setDouble(vo.getTotalMedia13());
            txtMediaFeriasVencidas.setDouble(vo.getTotalMediaFeriasVencidas());
            txtFaltasHoras.setDouble(vo.getNumeroFaltasHoras());
            txtNrFaltasDescontoFerias.setDouble(vo.getFaltasDescontoFerias());
            chcRecisaoComplementar.setSelectedFlag(vo.getRecisaoComplementar());
            txtFeriasVencidasInicial.setCurrentDate(vo.getDataInicialFeriasVencidas());
            txtFeriasVencidasFinal.setCurrentDate(vo.getDataFinalFeriasVencidas());
            txtDataUltimaFerias.setCurrentDate(vo.getUltimaDataFerias());
            txtBcGrrfIndenizado.setDouble(vo.getBcGrrfIndenizado());
            txtAliquotaGrrfIndenizado.setDouble(vo.getAliqGrrfIndenizado());
            txtValorGrrfIndenizado.setDouble(vo.getVlrGrrfIndenizado());
            txtBcGrrfSalario.setDouble(vo.getBcGrrfSalario());
            txtAliquotaGrrfSalario.setDouble(vo.getAliqGrrfSalario());
            txtValorGrrfSalario.setDouble(vo.getVlrGrrfsalario());
            txtSaldoFgts.setDouble(vo.getVlrSaldoFgts());
            // Both saldo fields are loaded from the same stored value, so on screen the current
            // saldo starts equal to the saved saldo.
            txtSaldoFgtsAtual.setDouble(vo.getVlrSaldoFgts());
            txtTotalBaseMes.setDouble(vo.getVlrTotalBaseMes());
            txtMulta40.setDouble(vo.getVlrMultaQuarentaPorCento());
            txtMulta10.setDouble(vo.getVlrMultaDezPorCento());
            txtTotalGrrf.setDouble(vo.getVlrTotalGrrf());
            txtDiasFeriasProporcionais.setDouble(vo.getDiasDireitoFeriasProporcionais());
            txtDiasFeriasVencidas.setDouble(vo.getDiasDireitoFeriasVencidas());
            txtVlrFgtsMesAnterior.setDouble(vo.getVlrFgtsMesAnterior());
            txtNrQuota.setDouble(vo.getNrQuota());
            txtDiasAviso.setDouble(vo.getDiasAviso());
            this.chkJornadaCumpridaIntegral.setSelectedFlag(vo.getJrnSemanalIntegral());
            this.chkSabadoCompensado.setSelectedFlag(vo.getSabadoCompensado());
            txtBcInssSalario.setDouble(vo.getBcInssSalario());
            txtAliqInssSalario.setDouble(vo.getAliqInssSalario());
            txtVlrInssSalario.setDouble(vo.getVlrInssSalario());
            txtBcInssFerias.setDouble(vo.getBcInssFerias());
            txtAliqInssFerias.setDouble(vo.getAliqInssFerias());
            txtVlrInssFerias.setDouble(vo.getVlrInssFerias());
            txtBcIrrfFerias.setDouble(vo.getBcIrrfFerias());
            txtAliqIrrfFerias.setDouble(vo.getAliqIrrfFerias());
            txtVlrIrrfFerias.setDouble(vo.getVlrIrrfFerias());
            txtPercAlimenticia.setDouble(vo.getPercPensao());
            this.chcAlterarImpostoManual.setSelectedFlag(vo.getAlterarImpostoManual());
            txtVlrIRRFFeriasGozadas.setDouble(vo.getVlrIrrfFeriasGozadas());
            txtDiasUteisDSR.setDouble(vo.getDiasUteisDRS());
            txtFolgasFeriadosDSR.setDouble(vo.getDiasFolgasFeriadosDSR());
            this.chcInformarDiasDSR.setSelectedFlag(vo.getInformarDiasDSR());
            this.txtDataVencimentoGRRF.setCurrentDate(vo.getDataVencimentoGrrf());
            txtFaltasFeriasVencidas.setDouble(vo.getFaltasFeriasVencidas());
            this.chcRescisaoComplementarPorDissidio.setSelectedFlag(vo.getComplementarComDissidio());
            this.chkAvosManual.setSelectedFlag(vo.getInformarAvosManualmente());
            this.txtAvosDecIndenizados.setDouble(vo.getAvosDecIndenizados());
            this.txtAvosFeriasIndenizadas.setDouble(vo.getAvosFeriasIndenizadas());
            this.txtAvosDecMaternidade.setDouble(vo.getAvosDecMaternidade());
            this.txtBcIrrfAnterior.setDouble(vo.getBcIrrfAnterior());
            this.txtVlrIrrfAnterior.setDouble(vo.getVlrIrrfAnterior());
            this.txtDecIndenizados.setCurrentDate(vo.getInicioContagemDecIndenizado());
            this.txtFeriasIndenizados.setCurrentDate(vo.getInicioContagemFeriasInd());
            this.chcRecisaoAcordo.setSelectedFlag(vo.getRecisaoPorAcordo());
            this.txtMulta20.setDouble(vo.getVlrMultaVintePorCentro());
            // The aviso panel and the centro de custo panel each get their object first and are
            // then told to repaint from it. Skipping the second call would leave the panel showing
            // old data.
            pnlAvisoTrabalhado.setCurrentObject(vo.getEmissaoAviso());
            pnlAvisoTrabalhado.currentObjectToScreen();
            txtObservacao.setText(vo.getObservacoes());
            txtNumeroCertidaoObito.setText(vo.getNumeroCertidaoObito());
            txtNumeroProcessoTrabalhista.setText(vo.getNumeroProcTrabalhista());
            tblRubricas.addRows(vo.getRubricas(), false);
            txtDiasContratoIntermitente.setDouble(vo.getDiasContratoIntermitente());
            tblConvocacaoIntermitente.addRows(vo.getConvocacao(), false);
            // Reads avisoIndenizado as a code: 0 selects indenizado, 1 trabalhado, 2 sem aviso.
            // Any other value leaves the radio buttons as they were, and a null value throws here
            // because equals is called on it.
            if (vo.getAvisoIndenizado().equals((short) 0)) {
                rdbAvisoIndenizado.setSelected(true);
            } else if (vo.getAvisoIndenizado().equals((short) 1)) {
                rdbTrabalhado.setSelected(true);
            } else if (vo.getAvisoIndenizado().equals((short) 2)) {
                rdbSemAviso.setSelected(true);
            }
            // Called after the radio button is set so the tipo de aviso controls follow the loaded
            // value rather than the previous record's selection.
            liberaTipoAviso();
            tblBaseInss.addRows(vo.getBaseInssEscalonada(), false);
            pnlCentroDeCusto.setCurrentObject(vo.getCentroCusto());
            pnlCentroDeCusto.currentObjectToScreen();
            txtLimiteEConsignado.setDouble(vo.getPercDescontoEConsignado());
        }
    }

    /**
     * Gives other code access to the payment date field.
     */
    public contato.swing.ContatoDateTextField getTxtDataPagamento() {
        return txtDataPagamento;
    }

    public void setTxtDataPagamento(contato.swing.ContatoDateTextField txtDataPagamento) {
        this.txtDataPagamento = txtDataPagamento;
    }

    private contato.swing.ContatoCheckBox chcAlterarImpostoManual;
    private contato.swing.ContatoCheckBox chcInformarDiasDSR;
    private contato.swing.ContatoCheckBox chcRecisaoAcordo;
    private contato.swing.ContatoCheckBox chcRecisaoComplementar;
    private contato.swing.ContatoCheckBox chcRescisaoComplementarPorDissidio;
    private mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame pnlCentroDeCusto;
    private contato.swing.ContatoCheckBox chkAvosManual;
    private contato.swing.ContatoCheckBox chkJornadaCumpridaIntegral;
    private contato.swing.ContatoCheckBox chkSabadoCompensado;
    private contato.swing.ContatoComboBox cmbIndicativoPensao;
    private contato.swing.ContatoComboBox cmbReposicaoVaga;
    private contato.swing.ContatoComboBox cmbTipoDeContrato;
    private contato.swing.ContatoComboBox cmbTipoRecisao;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlAvisoTrabalhado;
    private contato.swing.ContatoRadioButton rdbAvisoIndenizado;
    private contato.swing.ContatoRadioButton rdbSemAviso;
    private contato.swing.ContatoRadioButton rdbTrabalhado;
    private contato.swing.ContatoTable tblBaseInss;
    private contato.swing.ContatoTable tblConvocacaoIntermitente;
    private contato.swing.ContatoTable tblEventosFixos;
    private contato.swing.ContatoTable tblMediaFeriasVencidas;
    private contato.swing.ContatoTable tblMediaRecisao;
    private contato.swing.ContatoTable tblRubricas;
    private contato.swing.ContatoDoubleTextField txtAliqInssFerias;
    private contato.swing.ContatoDoubleTextField txtAliqInssSalario;
    private contato.swing.ContatoDoubleTextField txtAliqIrrfFerias;
    private contato.swing.ContatoDoubleTextField txtAliquotaGrrfIndenizado;
    private contato.swing.ContatoDoubleTextField txtAliquotaGrrfSalario;
    private contato.swing.ContatoDoubleTextField txtAliquotaInssRecisao;
    private contato.swing.ContatoDoubleTextField txtAliquotaInssRecisao13;
    private contato.swing.ContatoDoubleTextField txtAliquotaIrrfRecisao;
    private contato.swing.ContatoDoubleTextField txtAliquotaIrrfRecisao13;
    private contato.swing.ContatoDoubleTextField txtAvosDecIndenizados;
    private contato.swing.ContatoDoubleTextField txtAvosDecMaternidade;
    private contato.swing.ContatoDoubleTextField txtAvosFeriasIndenizadas;
    private contato.swing.ContatoDoubleTextField txtBcGrrfIndenizado;
    private contato.swing.ContatoDoubleTextField txtBcGrrfSalario;
    private contato.swing.ContatoDoubleTextField txtBcInssFerias;
    private contato.swing.ContatoDoubleTextField txtBcInssRecisao;
    private contato.swing.ContatoDoubleTextField txtBcInssRecisao13;
    private contato.swing.ContatoDoubleTextField txtBcInssSalario;
    private contato.swing.ContatoDoubleTextField txtBcIrrfAnterior;
    private contato.swing.ContatoDoubleTextField txtBcIrrfFerias;
    private contato.swing.ContatoDoubleTextField txtBcIrrfRecisao;
    private contato.swing.ContatoDoubleTextField txtBcIrrfRecisao13;

    private contato.swing.ContatoDateTextField txtDataAfastamento;
    private contato.swing.ContatoDateTextField txtDataCadastro;
    private contato.swing.ContatoDateTextField txtDataDemissao;
    private contato.swing.ContatoDateTextField txtDataFinalAviso;
    private contato.swing.ContatoDateTextField txtDataInicioAviso;
    private contato.swing.ContatoDateTextField txtDataPagamento;
    private contato.swing.ContatoDateTextField txtDataUltimaFerias;
    private contato.swing.ContatoDateTextField txtDataVencimentoGRRF;
    private contato.swing.ContatoDateTextField txtDecIndenizados;
    private contato.swing.ContatoDoubleTextField txtDescontos;
    private contato.swing.ContatoDoubleTextField txtDiasAviso;
    private contato.swing.ContatoDoubleTextField txtDiasContratoIntermitente;
    private contato.swing.ContatoDoubleTextField txtDiasFeriasProporcionais;
    private contato.swing.ContatoDoubleTextField txtDiasFeriasVencidas;
    private contato.swing.ContatoDoubleTextField txtDiasUteisDSR;
    private contato.swing.ContatoTextField txtEmpresa;
    private contato.swing.ContatoDoubleTextField txtFaltas;
    private contato.swing.ContatoDoubleTextField txtFaltasFeriasVencidas;
    private contato.swing.ContatoDoubleTextField txtFaltasHoras;
    private contato.swing.ContatoDateTextField txtFeriasIndenizados;
    private contato.swing.ContatoDateTextField txtFeriasVencidasFinal;
    private contato.swing.ContatoDateTextField txtFeriasVencidasInicial;
    private contato.swing.ContatoDoubleTextField txtFolgasFeriadosDSR;
    private contato.swing.ContatoLongTextField txtIdentificador;
    private contato.swing.ContatoDoubleTextField txtLimiteEConsignado;
    private contato.swing.ContatoDoubleTextField txtMaiorSalario;
    private contato.swing.ContatoDoubleTextField txtMedia13;
    private contato.swing.ContatoDoubleTextField txtMediaAviso;
    private contato.swing.ContatoDoubleTextField txtMediaFerias;
    private contato.swing.ContatoDoubleTextField txtMediaFeriasVencidas;
    private contato.swing.ContatoDoubleTextField txtMulta10;
    private contato.swing.ContatoDoubleTextField txtMulta20;
    private contato.swing.ContatoDoubleTextField txtMulta40;
    private contato.swing.ContatoTextField txtNumReg;

}
