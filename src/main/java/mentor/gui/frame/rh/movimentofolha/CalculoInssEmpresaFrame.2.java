package mentor.gui.frame.rh.movimentofolha;

import com.touchcomp.basementor.model.vo.AlocadorTomadorServico;
import com.touchcomp.basementor.model.vo.ArquivamentoDoc;
import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPeriodTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.sql.Timestamp;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

/**
 * Swing panel that copies a CalculoInssEmpresa record to its form fields and back, field by field.
 * Each getter in currentObjectToScreen has a matching setter in screenToCurrentObject, so a new
 * field has to be added to both methods or it will be dropped when the record is saved.
 */
public class CalculoInssEmpresaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass {

    private Timestamp dataAtualizacao;

    private LoteContabil lote;
    private ArquivamentoDoc arquivoDoc;

    private ContatoCheckBox chcAlterarManual;
    private ContatoComboBox cmbTipoCalculo;
    private ContatoTable tblAberturaPeriodo;
    private ContatoTable tblTomadores;
    private ContatoDoubleTextField txtAliqFreteEmpresa;
    private ContatoDoubleTextField txtAvosDesonerado;
    private ContatoDoubleTextField txtBaseAposentEspecial;
    private ContatoDoubleTextField txtBaseAposentEspecial15;
    private ContatoDoubleTextField txtBaseAposentEspecial20;
    private ContatoDoubleTextField txtBaseAutonomoFrete;
    private ContatoDoubleTextField txtBaseCalculoInssFunc;
    private ContatoDoubleTextField txtBaseContIndividualEmpresa;
    private ContatoDoubleTextField txtBaseDedPatronal;
    private ContatoDoubleTextField txtBaseFreteEmpresa;
    private ContatoDoubleTextField txtBaseINSSContribuinteINDIVIDUAL;
    private ContatoDoubleTextField txtBaseInssEmpregado;
    private ContatoDoubleTextField txtBaseRat;
    private ContatoDoubleTextField txtBaseServicoCooperativa;
    private ContatoDoubleTextField txtBaseSestSenac;
    private ContatoDoubleTextField txtBaseTerceiros;
    private ContatoDateTextField txtDataCadastro;
    private ContatoTextField txtEmpresa;
    private ContatoDoubleTextField txtFunruralFisica;
    private ContatoDoubleTextField txtFunruralJuridica;
    private ContatoDoubleTextField txtGps;
    private ContatoLongTextField txtIdentificador;
    private ContatoDoubleTextField txtOutrasDesoneracoes;
    private ContatoDoubleTextField txtPercAposentadoriaEspecial;
    private ContatoDoubleTextField txtPercAposentadoriaEspecial15;
    private ContatoDoubleTextField txtPercAposentadoriaEspecial20;
    private ContatoDoubleTextField txtPercAutonomoFrete;
    private ContatoDoubleTextField txtPercDesoneracao;
    private ContatoDoubleTextField txtPercIndividualEmpresa;
    private ContatoDoubleTextField txtPercInssEmpresa;
    private ContatoDoubleTextField txtPercRat;
    private ContatoDoubleTextField txtPercSestSenac;
    private ContatoDoubleTextField txtPercTerceiros;
    private ContatoPeriodTextField txtPeriodoFolha;
    private ContatoDoubleTextField txtRetencaoObra;
    private ContatoDoubleTextField txtSalarioFamilia;
    private ContatoDoubleTextField txtSalarioMaternidade;
    private ContatoDoubleTextField txtSalarioMaternidadeDec;
    private ContatoDoubleTextField txtValorAtestado;
    private ContatoDoubleTextField txtValorDarf;
    private ContatoDoubleTextField txtValorDedPatronal;
    private ContatoDoubleTextField txtValorDesoneracao;
    private ContatoDoubleTextField txtValorFaturamento100Perc;
    private ContatoDoubleTextField txtValorFaturamentoReduzido;
    private ContatoDoubleTextField txtValorFunruralFisica;
    private ContatoDoubleTextField txtValorFunruralFisicaOE;
    private ContatoDoubleTextField txtValorFunruralJuridica;
    private ContatoDoubleTextField txtValorFunruralJuridicaOE;
    private ContatoDoubleTextField txtValorINSSContribuinteINDIVIDUAL;
    private ContatoDoubleTextField txtValorOutrasCooperativas;
    private ContatoDoubleTextField txtVlrAposentadoriaEspecial;
    private ContatoDoubleTextField txtVlrAposentadoriaEspecial15;
    private ContatoDoubleTextField txtVlrAposentadoriaEspecial20;
    private ContatoDoubleTextField txtVlrAutonomoFrete;
    private ContatoDoubleTextField txtVlrFreteEmpresa;
    private ContatoDoubleTextField txtVlrIndividualEmpresa;
    private ContatoDoubleTextField txtVlrInssEmpresa;
    private ContatoDoubleTextField txtVlrInssFunc;
    private ContatoDoubleTextField txtVlrRat;
    private ContatoDoubleTextField txtVlrSestSenac;
    private ContatoDoubleTextField txtVlrTerceiros;

    private void txtAliqFreteEmpresaActionPerformed(ActionEvent evt) {
    }

    @Override
    public void currentObjectToScreen() {
        // Nothing is shown when there is no current object. The form keeps whatever values it
        // already had.
        if (currentObject != null) {
            CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;

            // The company name is read only for a record with a positive identifier. A new record
            // leaves the identifier and company fields as they were, and a saved record needs its
            // empresa and pessoa set, or this line throws.
            if (vo.getIdentificador() != null && vo.getIdentificador() > 0) {
                txtIdentificador.setLong(vo.getIdentificador());
                txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            }

            dataAtualizacao = vo.getDataAtualizacao();
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // The false flag is passed to addRows here and for tblTomadores below. What it
            // controls is not shown, so keep it the same when adding more tables.
            tblAberturaPeriodo.addRows(vo.getAberturasPeriodo(), false);
            txtBaseCalculoInssFunc.setDouble(vo.getBaseCalculoInssFunc());
            txtVlrInssFunc.setDouble(vo.getValorTotalInssFunc());
            txtBaseINSSContribuinteINDIVIDUAL.setDouble(vo.getBaseCalcInssContribuinteIndividual());
            txtValorINSSContribuinteINDIVIDUAL.setDouble(vo.getVlrContribuinteIndividual());
            // txtBaseInssEmpregado shows somaValoresIncidInss, not a field with a matching name.
            // Keep the reverse mapping in screenToCurrentObject in step with this one.
            txtBaseInssEmpregado.setDouble(vo.getSomaValoresIncidInss());
            txtPercInssEmpresa.setDouble(vo.getPercEmpresa());
            txtVlrInssEmpresa.setDouble(vo.getValorTotalInssEmpresa());
            txtBaseRat.setDouble(vo.getBaseRat());
            txtPercRat.setDouble(vo.getPercRat());
            txtVlrRat.setDouble(vo.getValorTotalRat());
            // The "individual empresa" fields map to the autonomo getters, and
            // txtValorOutrasCooperativas maps to serviceCooperativa. The widget names do not
            // follow the model names.
            txtBaseContIndividualEmpresa.setDouble(vo.getBaseCalcAutonomo());
            txtPercIndividualEmpresa.setDouble(vo.getPercAutonomo());
            txtVlrIndividualEmpresa.setDouble(vo.getVlrTotalAutonomo());
            txtBaseAutonomoFrete.setDouble(vo.getBaseCalcAutonomoFrete());
            txtPercAutonomoFrete.setDouble(vo.getPercAutonomoFrete());
            txtVlrAutonomoFrete.setDouble(vo.getVlrTotalAutonomoFrete());
            txtBaseFreteEmpresa.setDouble(vo.getBaseAutonomoFreteEmpresa());
            txtAliqFreteEmpresa.setDouble(vo.getAliqFreteEmpresa());
            txtVlrFreteEmpresa.setDouble(vo.getVlrAutonomoFreteEmpresa());

            txtBaseTerceiros.setDouble(vo.getBaseTerceiros());
            txtPercTerceiros.setDouble(vo.getPercTerceiros());
            txtVlrTerceiros.setDouble(vo.getVlrTerceiros());

            txtBaseSestSenac.setDouble(vo.getBaseCalculoSescSenac());
            txtPercSestSenac.setDouble(vo.getPercSestSenac());
            txtVlrSestSenac.setDouble(vo.getVlrTotalSescSenac());
            txtBaseServicoCooperativa.setDouble(vo.getBaseServiceCooperativa());
            txtValorOutrasCooperativas.setDouble(vo.getServiceCooperativa());

            txtSalarioFamilia.setDouble(vo.getVlrSalarioFamilia());
            txtSalarioMaternidade.setDouble(vo.getSalarioMaternidade());
            // The getter and setter names spell Maternindade this way in the model. Use them as
            // written.
            txtSalarioMaternidadeDec.setDouble(vo.getSalarioMaternindadeDec());

            txtBaseAposentEspecial.setDouble(vo.getBaseAposentadoriaEspecial());
            txtPercAposentadoriaEspecial.setDouble(vo.getPercAposentadoriaEspecial());
            txtVlrAposentadoriaEspecial.setDouble(vo.getValorAposentadoriaEspecial());

            txtBaseAposentEspecial20.setDouble(vo.getBaseAposentadoriaEspecial20());
            txtPercAposentadoriaEspecial20.setDouble(vo.getPercAposentadoriaEspecial20());
            txtVlrAposentadoriaEspecial20.setDouble(vo.getValorAposentadoriaEspecial20());

            txtBaseAposentEspecial15.setDouble(vo.getBaseAposentadoriaEspecial15());
            txtPercAposentadoriaEspecial15.setDouble(vo.getPercAposentadoriaEspecial15());
            txtVlrAposentadoriaEspecial15.setDouble(vo.getValorAposentadoriaEspecial15());

            txtGps.setDouble(vo.getGps());
            txtValorDarf.setDouble(vo.getValorDarf());

            // The reduced-revenue field holds valorFaturamento, and the 100 percent field holds
            // valorFaturamentoIntegral.
            txtValorFaturamentoReduzido.setDouble(vo.getValorFaturamento());
            txtValorFaturamento100Perc.setDouble(vo.getValorFaturamentoIntegral());

            // lote has no widget. It is kept in a field so that screenToCurrentObject can put it
            // back on the object it builds.
            lote = vo.getLote();

            txtValorFunruralFisica.setDouble(vo.getValorFunruralFisica());
            txtValorFunruralJuridica.setDouble(vo.getValorFunruralJuridica());

            txtFunruralFisica.setDouble(vo.getFunruralPessoaFisica());
            txtFunruralJuridica.setDouble(vo.getFunruralPessoaJuridica());

            txtValorFunruralFisicaOE.setDouble(vo.getValorFunruralFisicaOE());
            txtValorFunruralJuridicaOE.setDouble(vo.getValorFunruralJuridicaOE());

            txtPercDesoneracao.setDouble(vo.getPercDesoneracao());
            txtValorDesoneracao.setDouble(vo.getValorDesoneracao());

            // The manual-override flag is loaded and saved like any other value. This panel does
            // not enable or disable any field based on it.
            chcAlterarManual.setSelectedFlag(vo.getAlterarValoresManuais());

            txtRetencaoObra.setDouble(vo.getValorRetencaoObra());

            txtAvosDesonerado.setDouble(vo.getAvosDesonerado());
            txtOutrasDesoneracoes.setDouble(vo.getValorOutrasDesoneracoes());

            // arquivoDoc is kept the same way as lote: it is not shown, only carried over from
            // load to save.
            arquivoDoc = vo.getArquivamentoDoc();

            tblTomadores.addRows(vo.getAlocadores(), false);

            cmbTipoCalculo.setSelectedItem(vo.getTipoCalculo());

            txtPeriodoFolha.setPeriod(vo.getPeriodoFolha());
            txtBaseDedPatronal.setDouble(vo.getBaseRetiradaPatronal());
            txtValorDedPatronal.setDouble(vo.getValorDeducaoPatronal());
            txtValorAtestado.setDouble(vo.getValorAtestadoAfastamento());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // A new object is built every time instead of changing currentObject. Any field not copied
        // below is lost, so state that has no widget is carried in the lote, arquivoDoc and
        // dataAtualizacao fields and written back here.
        CalculoInssEmpresa vo = new CalculoInssEmpresa();

        // The identifier is set only when it is positive, so a blank or zero field leaves the
        // identifier unset on the new object.
        if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
            vo.setIdentificador(txtIdentificador.getLong());
        }

        // The company is always taken from the logged-in session, not from txtEmpresa. That text
        // field is for display only and is never read back.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        // dataAtualizacao has no widget. It is kept from currentObjectToScreen so the saved object
        // carries the same value that was loaded.
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        // The object being built is passed in, so the opening-period entries can be linked to it.
        vo.setAberturasPeriodo(getAberturasPeriodo(vo));
        vo.setBaseCalculoInssFunc(txtBaseCalculoInssFunc.getDouble());
        vo.setValorTotalInssFunc(txtVlrInssFunc.getDouble());
        vo.setBaseCalcInssContribuinteIndividual(txtBaseINSSContribuinteINDIVIDUAL.getDouble());
        vo.setVlrContribuinteIndividual(txtValorINSSContribuinteINDIVIDUAL.getDouble());
        vo.setSomaValoresIncidInss(txtBaseInssEmpregado.getDouble());
        vo.setValorTotalInssEmpresa(txtVlrInssEmpresa.getDouble());
        vo.setPercEmpresa(txtPercInssEmpresa.getDouble());
        vo.setBaseCalcAutonomo(txtBaseContIndividualEmpresa.getDouble());
        vo.setPercAutonomo(txtPercIndividualEmpresa.getDouble());
        vo.setVlrTotalAutonomo(txtVlrIndividualEmpresa.getDouble());
        vo.setBaseRat(txtBaseRat.getDouble());
        vo.setPercRat(txtPercRat.getDouble());
        vo.setValorTotalRat(txtVlrRat.getDouble());
        vo.setBaseCalcAutonomoFrete(txtBaseAutonomoFrete.getDouble());
        vo.setPercAutonomoFrete(txtPercAutonomoFrete.getDouble());
        vo.setVlrTotalAutonomoFrete(txtVlrAutonomoFrete.getDouble());
        vo.setBaseAutonomoFreteEmpresa(txtBaseFreteEmpresa.getDouble());
        vo.setAliqFreteEmpresa(txtAliqFreteEmpresa.getDouble());
        vo.setVlrAutonomoFreteEmpresa(txtVlrFreteEmpresa.getDouble());
        vo.setBaseCalculoSescSenac(txtBaseSestSenac.getDouble());
        vo.setPercSestSenac(txtPercSestSenac.getDouble());
        vo.setVlrTotalSescSenac(txtVlrSestSenac.getDouble());

        vo.setBaseTerceiros(txtBaseTerceiros.getDouble());
        vo.setPercTerceiros(txtPercTerceiros.getDouble());
        vo.setVlrTerceiros(txtVlrTerceiros.getDouble());

        vo.setBaseAposentadoriaEspecial(txtBaseAposentEspecial.getDouble());
        vo.setPercAposentadoriaEspecial(txtPercAposentadoriaEspecial.getDouble());
        vo.setValorAposentadoriaEspecial(txtVlrAposentadoriaEspecial.getDouble());

        vo.setBaseAposentadoriaEspecial20(txtBaseAposentEspecial20.getDouble());
        vo.setPercAposentadoriaEspecial20(txtPercAposentadoriaEspecial20.getDouble());
        vo.setValorAposentadoriaEspecial20(txtVlrAposentadoriaEspecial20.getDouble());

        vo.setBaseAposentadoriaEspecial15(txtBaseAposentEspecial15.getDouble());
        vo.setPercAposentadoriaEspecial15(txtPercAposentadoriaEspecial15.getDouble());
        vo.setValorAposentadoriaEspecial15(txtVlrAposentadoriaEspecial15.getDouble());

        vo.setServiceCooperativa(txtValorOutrasCooperativas.getDouble());
        vo.setBaseServiceCooperativa(txtBaseServicoCooperativa.getDouble());

        vo.setSalarioMaternindadeDec(txtSalarioMaternidadeDec.getDouble());
        vo.setSalarioMaternidade(txtSalarioMaternidade.getDouble());
        vo.setVlrSalarioFamilia(txtSalarioFamilia.getDouble());

        vo.setGps(txtGps.getDouble());
        vo.setValorDarf(txtValorDarf.getDouble());
        vo.setValorFaturamento(txtValorFaturamentoReduzido.getDouble());
        vo.setValorFaturamentoIntegral(txtValorFaturamento100Perc.getDouble());
        // lote and arquivoDoc are sent back exactly as they were loaded. This screen never changes
        // them.
        vo.setLote(lote);

        vo.setValorFunruralFisica(txtValorFunruralFisica.getDouble());
        vo.setValorFunruralJuridica(txtValorFunruralJuridica.getDouble());

        vo.setFunruralPessoaFisica(txtFunruralFisica.getDouble());
        vo.setFunruralPessoaJuridica(txtFunruralJuridica.getDouble());

        vo.setValorFunruralFisicaOE(txtValorFunruralFisicaOE.getDouble());
        vo.setValorFunruralJuridicaOE(txtValorFunruralJuridicaOE.getDouble());
        
        vo.setPercDesoneracao(txtPercDesoneracao.getDouble());
        vo.setValorDesoneracao(txtValorDesoneracao.getDouble());

        vo.setAlterarValoresManuais(chcAlterarManual.isSelectedFlag());

        vo.setValorRetencaoObra(txtRetencaoObra.getDouble());

        vo.setAvosDesonerado(txtAvosDesonerado.getDouble());
        vo.setValorOutrasDesoneracoes(txtOutrasDesoneracoes.getDouble());

        vo.setArquivamentoDoc(arquivoDoc);
        vo.setAlocadores(tblTomadores.getObjects());

        // Each AlocadorTomadorServico row taken from the table is pointed back at the new vo.
        // Without this, the rows would keep a link to the object they were loaded with, or have no
        // parent at all, because screenToCurrentObject always builds a fresh CalculoInssEmpresa.
        for (AlocadorTomadorServico aloc : vo.getAlocadores()) {
            aloc.setCalculoInss(vo);
        }

        // The cast fails if the combo ever holds something that is not a TipoCalculo. A null
        // selection is passed through as null.
        vo.setTipoCalculo((TipoCalculo) cmbTipoCalculo.getSelectedItem());

        // Only the first date of the period field is stored as periodoFolha. The end of the range
        // is not kept.
        vo.setPeriodoFolha(txtPeriodoFolha.getInitialDate());
        vo.setBaseRetiradaPatronal(txtBaseDedPatronal.getDouble());
        vo.setValorDeducaoPatronal(txtValorDedPatronal.getDouble());
        vo.setValorAtestadoAfastamento(txtValorAtestado.getDouble());

        currentObject = vo;
    }

}
