/*
 * Holds the IRPJ figures of one period record and keeps the derived fields in step with the
 * inputs. Whenever a typed input loses focus, recalcularApuracao recomputes the base, the surtax,
 * the amount due and the credit balance. The surtax threshold depends on the period type set
 * through setTipoApuracao. currentObjectToScreen shows stored values unchanged.
 * screenToCurrentObject recalculates, then copies every field and both types into the record.
 * setTipoApuracaoReal locks or unlocks the profit inputs.
 */
package mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj;

import com.touchcomp.basementor.constants.enums.dctf.EnumConstPeriodicidadeDCTF;
import com.touchcomp.basementor.constants.enums.dctf.EnumConstTipoApuracaoLucroRealDCTF;
import com.touchcomp.basementor.model.vo.ApuracaoIRPJReal;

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
 * IRPJ under Lucro Real, one record per period of the assessment (navigated with the toolbar).
 * Base = net profit + additions - exclusions - offset of losses; IRPJ = base x rate plus the 10%
 * surtax on the base above R$ 20,000 a month of the period; due = IRPJ - withholdings - other credits + other debits - previous credit balance, a negative
 * result becoming the credit balance. Under "Estimativa" the profit figures may be typed in.
 */
public class ApuracaoIRPJRealFrame extends BasePanel implements ContatoControllerSubResourceInterface {

    private ApuracaoCSLLIRPJFrame apuracaoCSLLIRPJFrame;
    /**
     * Assessment type set by the parent screen. It decides whether the profit inputs are editable
     * and is saved with each record.
     */
    private Short tipoApuracaoReal;
    /**
     * Period type. Quarterly triples the surtax threshold; any other value, including null, uses
     * the monthly threshold. It is saved with each record.
     */
    private Short tipoApuracao;
    private final ContatoToolbarItens contatoToolbarItens1 = new ContatoToolbarItens();
    private final ContatoDoubleTextField txtLucroLiquido = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtAdicoes = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtExclusoes = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtCompensacao = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtBaseCalculo = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtAliquota = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtAdicional = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtRetencoes = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtOutrosCreditos = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtOutrosDebitos = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtSaldoCredorAnterior = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtSaldoCredor = new ContatoDoubleTextField(2);
    private final ContatoDoubleTextField txtValorIRPJ = new ContatoDoubleTextField(2);
    private final ContatoTextField txtObservacao = new ContatoTextField();

    public ApuracaoIRPJRealFrame() {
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
            {"Compensação Base Negativa", txtCompensacao}, {"Base de Cálculo", txtBaseCalculo}, {"Alíquota IRPJ", txtAliquota}, {"Adicional", txtAdicional},
            {"Retenções", txtRetencoes}, {"Outros Créditos", txtOutrosCreditos}, {"Outros Débitos", txtOutrosDebitos},
            {"Saldo Credor Anterior", txtSaldoCredorAnterior}, {"Saldo Credor", txtSaldoCredor}, {"IRPJ a Pagar", txtValorIRPJ}};
        for (int i = 0; i < campos.length; i++) {
            // Each pair uses two grid rows, label above field, in column i % 4 and row 1 + (i / 4)
            // * 2. The thirteenth item, IRPJ a Pagar (i = 12), lands in column 0, rows 7 and 8.
            c.gridx = (i % 4);
            c.gridy = 1 + (i / 4) * 2;
            add(new ContatoLabel((String) campos[i][0]), c);
            c.gridy++;
            add((java.awt.Component) campos[i][1], c);
        }
        c.gridx = 0;
        // Row 10 leaves a gap below row 8, the last field row. The observation field spans all
        // four columns and takes the spare space.
        c.gridy = 10;
        add(new ContatoLabel("Observação"), c);
        c.gridy = 11;
        c.gridwidth = 4;
        c.weightx = 1;
        c.weighty = 1;
        txtObservacao.setColumns(60);
        add(txtObservacao, c);
        txtBaseCalculo.setReadOnly();
        txtSaldoCredor.setReadOnly();
        // The surtax is always computed, so it is read-only like the other derived fields and has
        // no focus listener.
        txtAdicional.setReadOnly();
        txtValorIRPJ.setReadOnly();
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
     * Rounds to cents, for example 10.456 to 10.46. Each step of the formula is rounded before the
     * next one uses it.
     */
    private static double r(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    private void recalcularApuracao() {
        // The base never goes below zero. Profit 45,000 + additions 8,000 - exclusions 3,000 -
        // offset 0 gives 50,000.
        double base = r(Math.max(0.0, v(txtLucroLiquido.getDouble()) + v(txtAdicoes.getDouble()) - v(txtExclusoes.getDouble())
                - v(txtCompensacao.getDouble())));
        // The threshold is 20,000 for a monthly period and 60,000 for a quarterly one. A null
        // period fails the equals check and uses 20,000.
        double limiteAdicional = 20000.0 * (EnumConstPeriodicidadeDCTF.TRIMESTRAL.getValue().equals(tipoApuracao) ? 3 : 1);
        // The surtax is 10% of the base above the threshold. A monthly base of 50,000 gives
        // (50,000 - 20,000) x 0.10 = 3,000, while the same base in a quarter, below 60,000, gives
        // 0.
        double adicional = r(Math.max(0.0, base - limiteAdicional) * 0.10);
        txtAdicional.setDouble(adicional);
        // The rate is a percentage and the surtax is added on top: 50,000 at 15 gives 7,500, plus
        // 3,000 makes 10,500.
        double apurado = r(base * v(txtAliquota.getDouble()) / 100.0 + adicional);
        // With withholdings of 500 and no other credits, debits or previous balance, the amount
        // due is 10,000.
        double devido = r(apurado - v(txtRetencoes.getDouble()) - v(txtOutrosCreditos.getDouble()) + v(txtOutrosDebitos.getDouble())
                - v(txtSaldoCredorAnterior.getDouble()));
        txtBaseCalculo.setDouble(base);
        // A zero or positive result is the amount to pay, with no credit. A negative result, such
        // as -2,000, shows 0 to pay and 2,000 as the new credit balance.
        txtValorIRPJ.setDouble(devido >= 0 ? devido : 0.0);
        txtSaldoCredor.setDouble(devido >= 0 ? 0.0 : -devido);
    }

    @Override
    public void currentObjectToScreen() {
        // Stored figures, including the surtax, are shown as saved, without recalculating.
        ApuracaoIRPJReal vo = (ApuracaoIRPJReal) currentObject;
        if (vo == null) {
            return;
        }
        txtLucroLiquido.setDouble(vo.getValorLucroLiquido());
        txtAdicoes.setDouble(vo.getValorAdicoes());
        txtExclusoes.setDouble(vo.getValorExclusoes());
        txtCompensacao.setDouble(vo.getValorCompensacao());
        txtBaseCalculo.setDouble(vo.getValorBaseCalculo());
        txtAliquota.setDouble(vo.getAliquotaIRPJ());
        txtAdicional.setDouble(vo.getValorAdicional());
        txtRetencoes.setDouble(vo.getValorRetencoes());
        txtOutrosCreditos.setDouble(vo.getValorOutrosCreditos());
        txtOutrosDebitos.setDouble(vo.getValorOutrosDebitos());
        txtSaldoCredorAnterior.setDouble(vo.getValorSaldoCredorAnterior());
        txtSaldoCredor.setDouble(vo.getValorSaldoCredor());
        txtValorIRPJ.setDouble(vo.getValorIRPJ());
        txtObservacao.setText(vo.getObservacao());
    }

    /**
     * Writes the screen back into the record shown (the records belong to the assessment's list).
     */
    @Override
    public void screenToCurrentObject() {
        // If there is no current record, a new one is built here; otherwise the record shown is
        // updated in place.
        ApuracaoIRPJReal vo = currentObject != null ? (ApuracaoIRPJReal) currentObject : new ApuracaoIRPJReal();
        // Recalculating first makes the saved base, surtax, due amount and credit balance match
        // the inputs and the current period type, even when the last edited field never lost
        // focus.
        recalcularApuracao();
        vo.setValorLucroLiquido(txtLucroLiquido.getDouble());
        vo.setValorAdicoes(txtAdicoes.getDouble());
        vo.setValorExclusoes(txtExclusoes.getDouble());
        vo.setValorCompensacao(txtCompensacao.getDouble());
        vo.setValorBaseCalculo(txtBaseCalculo.getDouble());
        vo.setAliquotaIRPJ(txtAliquota.getDouble());
        vo.setValorAdicional(txtAdicional.getDouble());
        vo.setValorRetencoes(txtRetencoes.getDouble());
        vo.setValorOutrosCreditos(txtOutrosCreditos.getDouble());
        vo.setValorOutrosDebitos(txtOutrosDebitos.getDouble());
        vo.setValorSaldoCredorAnterior(txtSaldoCredorAnterior.getDouble());
        vo.setValorSaldoCredor(txtSaldoCredor.getDouble());
        vo.setValorIRPJ(txtValorIRPJ.getDouble());
        vo.setObservacao(txtObservacao.getText());
        vo.setTipoApuracaoReal(tipoApuracaoReal);
        // Both types are stamped from the values last set by the parent screen, replacing whatever
        // the record held.
        vo.setTipoApuracao(tipoApuracao);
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

    /**
     * Monthly or quarterly period (EnumConstPeriodicidadeDCTF): sets the surtax threshold.
     */
    public void setTipoApuracao(Short tipoApuracao) {
        // Does not recalculate. The new threshold applies at the next input focus loss or at the
        // next screenToCurrentObject.
        this.tipoApuracao = tipoApuracao;
    }

    public void setApuracaoCSLLIRPJFrame(ApuracaoCSLLIRPJFrame apuracaoCSLLIRPJFrame) {
        this.apuracaoCSLLIRPJFrame = apuracaoCSLLIRPJFrame;
    }

    public ContatoToolbarItens getContatoToolbarItens1() {
        return contatoToolbarItens1;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("ApuracaoIRPJReal");
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on other credits, an input that stays editable whatever the type.
        txtOutrosCreditos.requestFocus();
    }
}
