package mentor.gui.components.swing.contatoleitorbalanca;

import com.touchcomp.basementorlogger.TLogger;

import contato.interfaces.ContatoClearComponent;
import contato.swing.ContatoPanel;

import java.awt.FlowLayout;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.channels.Channels;
import java.nio.channels.ClosedChannelException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mentor.gui.dialogs.DialogsHelper;

import mentorcore.properties.LocalProperties;

/**
 * Weight read from a scale: the button reads the scale connected to this computer, whose serial
 * device (e.g. /dev/ttyUSB0, set up as "balanca.dispositivo" in the local settings file) sends
 * its weight as text lines; the first number of a line is the weight in kg. When the weight is
 * informed by hand the field is typed and the button is off.
 */
public class ContatoLeitorBalanca extends ContatoPanel implements ContatoClearComponent {

    public static final String PROPERTY_DEVICE = "balanca.dispositivo";
    private static final TLogger logger = TLogger.get(ContatoLeitorBalanca.class);
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(?:[.,]\\d+)?");
    private static final int MAX_LINES = 20;
    private static final int READ_TIMEOUT_SECONDS = 5;

    private final TxtPeso txtPeso = new TxtPeso();
    private final BtnPeso btnPeso = new BtnPeso();
    private boolean manual;

    public ContatoLeitorBalanca() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
        txtPeso.setName("txtPeso");
        btnPeso.setName("btnPeso");
        add(txtPeso);
        add(btnPeso);
        btnPeso.addActionListener(e -> lerPeso());
        informarManual(Short.valueOf((short) 0));
    }

    /** With a "yes" flag (1, true, "S") the weight is typed; otherwise it comes from the scale. */
    public void informarManual(Object flag) {
        manual = flag != null && ("1".equals(flag.toString()) || "true".equalsIgnoreCase(flag.toString())
                || "S".equalsIgnoreCase(flag.toString()));
        txtPeso.setEditable(manual);
        btnPeso.setEnabled(!manual);
    }

    public boolean isManual() {
        return manual;
    }

    /** Reads the scale and shows its weight; a failure is told and leaves the weight as it was. */
    public boolean lerPeso() {
        String device = LocalProperties.getInstance().getProperty(PROPERTY_DEVICE, "");
        if (device == null || device.trim().isEmpty()) {
            DialogsHelper.showError("Balança não configurada: informe o dispositivo (" + PROPERTY_DEVICE
                    + ") nas configurações locais.");
            return false;
        }
        try {
            Double peso = readWeight(new File(device.trim()));
            if (peso == null) {
                DialogsHelper.showError("A balança não enviou um peso válido.");
                return false;
            }
            setPeso(peso);
            return true;
        } catch (IOException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao ler a balança em " + device + ": " + ex.getMessage());
            return false;
        }
    }

    /**
     * The first number sent by the device, within its first lines; a device that sends them not
     * within READ_TIMEOUT_SECONDS ends the read with an error.
     */
    static Double readWeight(File device) throws IOException {
        try (FileInputStream port = new FileInputStream(device);
                BufferedReader in = new BufferedReader(new InputStreamReader(Channels.newInputStream(port.getChannel()), StandardCharsets.US_ASCII))) {
            // the read goes through the port's channel, so closing the port when the time is up
            // ends a read that a silent device would keep waiting for ever
            CompletableFuture.delayedExecutor(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS).execute(() -> {
                try {
                    port.close();
                } catch (IOException ex) {
                    logger.error(ex.getClass(), ex);
                }
            });
            String line;
            for (int i = 0; i < MAX_LINES && (line = in.readLine()) != null; i++) {
                Matcher m = NUMBER.matcher(line);
                if (m.find()) {
                    return Double.valueOf(m.group().replace(',', '.'));
                }
            }
        } catch (ClosedChannelException ex) {
            throw new IOException("a balança não enviou dados em " + READ_TIMEOUT_SECONDS + " segundos", ex);
        }
        return null;
    }

    public Double getPeso() {
        return txtPeso.getDouble();
    }

    public void setPeso(double peso) {
        txtPeso.setDouble(peso);
    }

    public void setPeso(Double peso) {
        txtPeso.setDouble(peso);
    }

    public TxtPeso getTxtPeso() {
        return txtPeso;
    }

    public BtnPeso getBtnPeso() {
        return btnPeso;
    }

    @Override
    public void clear() {
        txtPeso.clear();
    }
}
