/*
 * Holds the CSLL figures of one period record and keeps the derived fields in step with the
 * inputs. Whenever a typed input loses focus, recalcularApuracao recomputes the base, the amount
 * due and the credit balance from what is on screen. currentObjectToScreen shows a record's stored
 * values unchanged. screenToCurrentObject recalculates first, then copies every field and the
 * assessment type into the record. setTipoApuracaoReal stores the type chosen by the parent screen
 * and locks or unlocks the profit inputs to match.
 */
package mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj;

import com.touchcomp.basementor.constants.enums.dctf.EnumConstTipoApuracaoLucroRealDCTF;
import com.touchcomp.basementor.model.vo.ApuracaoCSLLReal;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

/**
 * CSLL under Lucro Real, one record per period of the assessment (navigated with the toolbar).
 * Base = net profit + additions - exclusions - offset of negative bases; CSLL = base x rate;
 * due = CSLL - withholdings - other credits + other debits - previous credit balance, a negative
 * result becoming the credit balance. Under "Estimativa" the profit figures may be typed in.
 */
public class ApuracaoCSLLRealFrame extends BasePanel implements ContatoControllerSubResourceInterface {

    private ApuracaoCSLLIRPJFrame apuracaoCSLLIRPJFrame;
    /**
     * Assessment type set by the parent screen. It decides whether the profit inputs are editable
     * and is saved with each record.
     */
    private Short tipoApuracaoReal;
    private final ContatoToolbarItens contatoToolbarItens1 = new ContatoToolbarItens();
    private final ContatoDoubleTextField txtLucroLiquido = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtAdicoes = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtExclusoes = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtCompensacao = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtBaseCalculo = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtAliquota = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtRetencoes = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtOutrosCreditos = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtOutrosDebitos = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtSaldoCredorAnterior = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtSaldoCredor = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtValorCSLL = new ContatoDoubleTextField(2);
    private final ContatoTextField txtObservacao = new ContatoTextField();

    public ApuracaoCSLLRealFrame() {
        setLayout(new GridBagLayout());
        contatoToolbarItens1.setBasePanel(this);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        c.gridwidth = 4;
        add(contatoToolbarItens1, c);
        c.gridwidth = 1;
        // Label and field pairs in screen order; the loop below places them four to a line.
        Object[][] campos = {{"Lucro Líquido", txtLucroLiquido}, {"Adições", txtAdicoes}, {"Exclusões", txtExclusoes},
            {"Compensação Base Negativa", txtCompensacao}, {"Base de Cálculo", txtBaseCalculo}, {"Alíquota CSLL", txtAliquota},
            {"Retenções", txtRetencoes}, {"Outros Créditos", txtOutrosCreditos}, {"Outros Débitos", txtOutrosDebitos},
            {"Saldo Credor Anterior", txtSaldoCredorAnterior}, {"Saldo Credor", txtSaldoCredor}, {"CSLL a Pagar", txtValorCSLL}};
        for (int i = 0; i < campos.length; i++) {
            // Each pair uses two grid rows, label above field. Item i goes to column i % 4, in row
            // 1 + (i / 4) * 2 and the row after it. For example, item 5, Alíquota, lands in column
            // 1, rows 3 and 4. The twelve items fill rows 1 to 6, below the toolbar on row 0.
            c.gridx = (i % 4);
            c.gridy = 1 + (i / 4) * 2;
            add(new ContatoLabel((String) campos[i][0]), c);
            c.gridy++;
            add((java.awt.Component) campos[i][1], c);
        }
        c.gridx = 0;
        // Row 8 is below the last field row. The observation field spans all four columns and
        // takes the spare space.
        c.gridy = 8;
        add(new ContatoLabel("Observação"), c);
        c.gridy = 9;
        c.gridwidth = 4;
        c.weightx = 1;
        c.weighty = 1;
        txtObservacao.setColumns(60);
        add(txtObservacao, c);
        // The computed fields are read-only and have no focus listener, so only typed inputs
        // trigger a recalculation.
        txtBaseCalculo.setReadOnly();
        txtSaldoCredor.setReadOnly();
        txtValorCSLL.setReadOnly();
        FocusAdapter recalculo = new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                recalcularApuracao();
            }
        };
        for (ContatoDoubleTextField t : new ContatoDoubleTextField[]{txtLucroLiquido, txtAdicoes, txtExclusoes, txtCompensacao,
            txtAliquota, txtRetencoes, txtOutrosCreditos, txtOutrosDebitos, txtSaldoCredorAnterior}) {
            t.addFocusListener(recalculo);
        }
    }

    /**
     * Treats an empty field as zero, so the formula never meets null.
     */
    private static double v(Double d) {
        return d != null ? d : 0.0;
    }

    /**
     * Rounds to cents: 10.456 becomes 1045.6, rounds to 1046 and returns 10.46. Each step of the
     * formula is rounded before the next one uses it.
     */
    private static double r(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    private void recalcularApuracao() {
        // The base never goes below zero. Profit 100,000 + additions 10,000 - exclusions 5,000 -
        // offset 0 gives 105,000, while a loss of 5,000 with nothing else gives 0.
        double base = r(Math.max(0.0, v(txtLucroLiquido.getDouble()) + v(txtAdicoes.getDouble()) - v(txtExclusoes.getDouble())
                - v(txtCompensacao.getDouble())));
        // The rate is a percentage, so a base of 105,000 at 9 gives 9,450.
        double apurado = r(base * v(txtAliquota.getDouble()) / 100.0);
        // With withholdings of 450 and a previous credit balance of 1,000, the amount due is 9,450
        // - 450 - 1,000 = 8,000.
        double devido = r(apurado - v(txtRetencoes.getDouble()) - v(txtOutrosCreditos.getDouble()) + v(txtOutrosDebitos.getDouble())
                - v(txtSaldoCredorAnterior.getDouble()));
        txtBaseCalculo.setDouble(base);
        // A zero or positive result is the amount to pay, with no credit. A negative result, such
        // as -1,000 when the previous balance is 10,000, shows 0 to pay and 1,000 as the new
        // credit balance.
        txtValorCSLL.setDouble(devido >= 0 ? devido : 0.0);
        txtSaldoCredor.setDouble(devido >= 0 ? 0.0 : -devido);
    }

    @Override
    public void currentObjectToScreen() {
        // Stored figures are shown as saved, without recalculating, so the screen shows the saved
        // totals until an input loses focus.
        ApuracaoCSLLReal vo = (ApuracaoCSLLReal) currentObject;
        if (vo == null) {
            return;
        }
        txtLucroLiquido.setDouble(vo.getValorLucroLiquido());
        txtAdicoes.setDouble(vo.getValorAdicoes());
        txtExclusoes.setDouble(vo.getValorExclusoes());
        txtCompensacao.setDouble(vo.getValorCompensacao());
        txtBaseCalculo.setDouble(vo.getValorBaseCalculo());
        txtAliquota.setDouble(vo.getAliquotaCSLL());
        txtRetencoes.setDouble(vo.getValorRetencoes());
        txtOutrosCreditos.setDouble(vo.getValorOutrosCreditos());
        txtOutrosDebitos.setDouble(vo.getValorOutrosDebitos());
        txtSaldoCredorAnterior.setDouble(vo.getValorSaldoCredorAnterior());
        txtSaldoCredor.setDouble(vo.getValorSaldoCredor());
        txtValorCSLL.setDouble(vo.getValorCSLL());
        txtObservacao.setText(vo.getObservacao());
    }

    /**
     * Writes the screen back into the record shown (the records belong to the assessment's list).
     */
    @Override
    public void screenToCurrentObject() {
        // If there is no current record, a new one is built here; otherwise the record shown is
        // updated in place.
        ApuracaoCSLLReal vo = currentObject != null ? (ApuracaoCSLLReal) currentObject : new ApuracaoCSLLReal();
        // Recalculating first makes the saved base, due amount and credit balance match the
        // inputs, even when the last edited field never lost focus.
        recalcularApuracao();
        vo.setValorLucroLiquido(txtLucroLiquido.getDouble());
        vo.setValorAdicoes(txtAdicoes.getDouble());
        vo.setValorExclusoes(txtExclusoes.getDouble());
        vo.setValorCompensacao(txtCompensacao.getDouble());
        vo.setValorBaseCalculo(txtBaseCalculo.getDouble());
        vo.setAliquotaCSLL(txtAliquota.getDouble());
        vo.setValorRetencoes(txtRetencoes.getDouble());
        vo.setValorOutrosCreditos(txtOutrosCreditos.getDouble());
        vo.setValorOutrosDebitos(txtOutrosDebitos.getDouble());
        vo.setValorSaldoCredorAnterior(txtSaldoCredorAnterior.getDouble());
        vo.setValorSaldoCredor(txtSaldoCredor.getDouble());
        vo.setValorCSLL(txtValorCSLL.getDouble());
        vo.setObservacao(txtObservacao.getText());
        // Stamps the type last set by the parent screen, replacing whatever the record held.
        vo.setTipoApuracaoReal(tipoApuracaoReal);
        currentObject = vo;
    }

    /**
     * Under "Estimativa" the profit, additions, exclusions and offset are typed in; under "Real"
     * they come from the calculation and are locked.
     */
    public void habilitarDesabilitarCampos() {
        // A null type, or any type other than Estimativa, locks the four profit inputs.
        boolean estimativa = tipoApuracaoReal != null && tipoApuracaoReal.equals(EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA.getValue());
        for (ContatoDoubleTextField t : new ContatoDoubleTextField[]{txtLucroLiquido, txtAdicoes, txtExclusoes, txtCompensacao}) {
            if (estimativa) {
                t.setReadWrite();
            } else {
                t.setReadOnly();
            }
        }
    }

    public void setTipoApuracaoReal(Short tipoApuracaoReal) {
        this.tipoApuracaoReal = tipoApuracaoReal;
        // Setting the type locks or unlocks the profit inputs at once.
        habilitarDesabilitarCampos();
    }

    public void setApuracaoCSLLIRPJFrame(ApuracaoCSLLIRPJFrame apuracaoCSLLIRPJFrame) {
        this.apuracaoCSLLIRPJFrame = apuracaoCSLLIRPJFrame;
    }

    public ContatoToolbarItens getContatoToolbarItens1() {
        return contatoToolbarItens1;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("ApuracaoCSLLReal");
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on other credits, an input that stays editable whatever the type.
        txtOutrosCreditos.requestFocus();
    }
}
